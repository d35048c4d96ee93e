package unnamed;

import android.view.View;

import com.telvonor.app.R;

/** Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner. */
public final class ViewTreeSavedStateRegistryOwner {
    private ViewTreeSavedStateRegistryOwner() {
    }

    public static Object get(View view) {
        // Untyped here; library gives SavedStateRegistryOwner.
        return ViewTreeLifecycleOwner.tagged(view, R.id.view_tree_saved_state_registry_owner);
    }
}
