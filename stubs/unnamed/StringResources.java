package unnamed;

import android.view.View;

import com.telvonor.app.R;

/**
 * Stand-ins for library helpers merged under one name: Compose's stringResource, lifecycle's
 * ViewTreeViewModelStoreOwner.get and Room's getTotalChangedRows (androidx.room).
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Object composer) {
        return ((Composer) composer).context.getString(id);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Object composer) {
        return ((Composer) composer).context.getString(id, args);
    }

    /** The owner tagged on view or the nearest parent. */
    public static Object getViewModelStoreOwner(View view) {
        return ViewTreeLifecycleOwner.tagged(view, R.id.view_tree_view_model_store_owner);
    }

    /** The rows that the connection's last INSERT, UPDATE or DELETE changed. */
    public static int getTotalChangedRows(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
