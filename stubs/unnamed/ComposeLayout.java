package unnamed;

import android.view.ViewGroup;

/** Stand-in for androidx.activity.compose's content layout parameters. */
public final class ComposeLayout {
    public static final ViewGroup.LayoutParams defaultContentLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private ComposeLayout() {
    }
}
