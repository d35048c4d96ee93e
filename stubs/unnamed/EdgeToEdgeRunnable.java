package unnamed;

import android.app.Activity;
import android.view.View;

/** Stand-in for androidx.activity's edge-to-edge set-up: applies the styles for the current light or dark mode. */
public final class EdgeToEdgeRunnable implements Runnable {
    private final EdgeToEdgeImpl impl;
    private final SystemBarStyle statusBarStyle;
    private final SystemBarStyle navigationBarStyle;
    private final Activity activity;
    private final View decorView;

    public EdgeToEdgeRunnable(EdgeToEdgeImpl impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Activity activity, View decorView) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        boolean statusDark = (Boolean) statusBarStyle.detectDarkMode.invoke(decorView.getResources());
        boolean navigationDark = (Boolean) navigationBarStyle.detectDarkMode.invoke(decorView.getResources());
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), decorView, statusDark, navigationDark);
    }
}
