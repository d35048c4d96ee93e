package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-ins for Compose's ComposeUiNode setters and Alignment.CenterVertically. */
public final class UiDefaults {
    public static final Function2 setMeasurePolicy = (node, policy) -> {
        ((LayoutPolicy) policy).applyTo((LinearLayout) node);
        return Unit.INSTANCE;
    };
    public static final Function2 setModifier = (node, modifier) -> {
        ((Modifier) modifier).applyToPlaced((View) node);
        return Unit.INSTANCE;
    };
    /** Locals and key hashes are the composer's business here; a view needs neither. */
    public static final Function2 setLocalMap = (node, locals) -> Unit.INSTANCE;
    public static final Function2 setKeyHash = (node, hash) -> Unit.INSTANCE;
    public static final Alignment centerVertically = new Alignment(Gravity.CENTER_VERTICAL);

    private UiDefaults() {
    }
}
