package unnamed;

import android.widget.LinearLayout;

/** Stand-in for Compose's rowMeasurePolicy. */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Composer and changed are ignored, unlike Compose, which remembers the policy across passes.
     */
    public static LayoutPolicy create(SpacedArrangement arrangement, Alignment vertical, Composer composer, int changed) {
        return new LayoutPolicy(LinearLayout.HORIZONTAL, vertical.gravity, arrangement.space);
    }
}
