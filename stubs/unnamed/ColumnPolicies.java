package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

/** Stand-in for Compose's columnMeasurePolicy. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static LayoutPolicy create(Alignment horizontal, Composer composer, int changed) {
        // The composer and changed arguments go unused here, whereas Compose remembers the policy
        // in the composition.
        return new LayoutPolicy(LinearLayout.VERTICAL, horizontal.gravity | Gravity.TOP, 0);
    }
}
