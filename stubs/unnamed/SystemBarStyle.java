package unnamed;

/** Stand-in for androidx.activity's SystemBarStyle: the bar's scrim in light and in dark mode. */
public final class SystemBarStyle {
    final int lightScrim;
    final int darkScrim;
    final Action1 detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, Action1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
