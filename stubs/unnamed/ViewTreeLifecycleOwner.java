package unnamed;

import android.view.View;

import com.telvonor.app.R;

/** Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner. */
public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    /** The owner tagged on view or the nearest parent. */
    public static Object get(View view) {
        // This stub returns the tag untyped; the library returns a LifecycleOwner.
        return tagged(view, R.id.view_tree_lifecycle_owner);
    }

    static Object tagged(View view, int key) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag(key);
            if (tag != null) {
                return tag;
            }
            current = ((View) current).getParent();
        }
        return null;
    }
}
