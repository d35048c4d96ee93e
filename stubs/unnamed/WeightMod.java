package unnamed;

import android.widget.LinearLayout;

/** Stand-in for Compose's RowScope.weight: a share of the row's free width. */
public final class WeightMod extends Modifier {
    public WeightMod(float weight, boolean fill) {
        super((view, params, density) -> {
            params.weight = weight;
            params.width = 0;
        });
    }
}
