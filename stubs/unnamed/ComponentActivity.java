package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity's ComponentActivity: an Activity that, in place of the activity
 * result registry, asks for one permission and hands the answer to a callback.
 */
public class ComponentActivity extends Activity {
    private static final int PERMISSION_REQUEST = 1;
    private Function1 permissionCallback;

    /** Asks for permission; onResult gets whether it was granted. */
    public void requestPermission(String permission, Function1 onResult) {
        permissionCallback = onResult;
        requestPermissions(new String[] {permission}, PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Function1 callback = permissionCallback;
        if (requestCode == PERMISSION_REQUEST && callback != null) {
            permissionCallback = null;
            callback.invoke(grantResults.length > 0 && grantResults[0] == 0);
        }
    }
}
