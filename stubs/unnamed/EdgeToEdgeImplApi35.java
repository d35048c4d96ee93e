package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx.activity's EdgeToEdgeApi35: as API 30, without the system's own contrast scrim. */
public class EdgeToEdgeImplApi35 extends EdgeToEdgeImplApi30 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
