package unnamed;

import android.view.View;

import com.telvonor.app.R;

/** Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner. */
public final class ViewTreeViewModelStoreOwner {
    private ViewTreeViewModelStoreOwner() {
    }

    /** The owner tagged on view or the nearest parent. */
    public static Object get(View view) {
        return ViewTreeLifecycleOwner.tagged(view, R.id.view_tree_view_model_store_owner);
    }
}
