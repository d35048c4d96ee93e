package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's Modifier: a chain of changes to a view and its place in a column or row
 * (sizes and paddings in dp).
 */
public class Modifier {
    public static final Modifier empty = new Modifier();

    /** One change to a view and its layout parameters. */
    interface Op {
        void apply(View view, LinearLayout.LayoutParams params, float density);
    }

    private final Op[] ops;

    Modifier(Op... ops) {
        this.ops = ops;
    }

    public Modifier then(Modifier other) {
        Op[] all = Arrays.copyOf(ops, ops.length + other.ops.length);
        System.arraycopy(other.ops, 0, all, ops.length, other.ops.length);
        return new Modifier(all);
    }

    Modifier with(Op op) {
        return then(new Modifier(op));
    }

    public static Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.with((view, params, density) -> params.gravity |= alignment.gravity);
    }

    void applyTo(View view, LinearLayout.LayoutParams params) {
        float density = view.getResources().getDisplayMetrics().density;
        for (Op op : ops) {
            op.apply(view, params, density);
        }
    }

    /** Applies this to a view that is already in a LinearLayout. */
    void applyToPlaced(View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        applyTo(view, params);
        view.setLayoutParams(params);
    }

    static Modifier padding(float start, float top, float end, float bottom) {
        // Sets the view's own padding, so a later padding in a chain replaces an earlier one,
        // unlike Compose, where chained paddings add up.
        return new Modifier((view, params, density) -> view.setPaddingRelative(
                Math.round(start * density), Math.round(top * density), Math.round(end * density), Math.round(bottom * density)));
    }

    static Modifier fillWidth() {
        return new Modifier((view, params, density) -> params.width = LinearLayout.LayoutParams.MATCH_PARENT);
    }

    static Modifier minHeight(float height) {
        return new Modifier((view, params, density) -> view.setMinimumHeight(Math.round(height * density)));
    }

    static Modifier height(float height) {
        return new Modifier((view, params, density) -> params.height = Math.round(height * density));
    }

    static Modifier clickable(Function0 onClick) {
        return new Modifier((view, params, density) -> {
            view.setOnClickListener(clicked -> onClick.invoke());
            // Replaces the view's background with a press tint, unlike Compose's clickable, which
            // keeps any background and draws its indication over it.
            view.setBackground(Material.pressable(0x00000000, 0x1F000000));
        });
    }
}
