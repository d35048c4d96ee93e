package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** Stand-ins for Compose's ComposeUiNode setters and Alignment.CenterVertically. */
public final class UiDefaults {
    public static final BinaryFunction setMeasurePolicy = (node, policy) -> {
        ((LayoutPolicy) policy).applyTo((LinearLayout) node);
        return Unit.INSTANCE;
    };
    public static final BinaryFunction setModifier = (node, modifier) -> {
        ((Modifier) modifier).applyToPlaced((View) node);
        return Unit.INSTANCE;
    };
    /** Locals and key hashes are the composer's business here; a view needs neither. */
    public static final BinaryFunction setLocalMap = (node, locals) -> Unit.INSTANCE;
    public static final BinaryFunction setKeyHash = (node, hash) -> Unit.INSTANCE;
    public static final Alignment centerVertically = new Alignment(Gravity.CENTER_VERTICAL);

    private UiDefaults() {
    }
}
