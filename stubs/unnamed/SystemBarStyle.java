package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.activity's SystemBarStyle: the bar's scrim in light and in dark mode. */
public final class SystemBarStyle {
    final int lightScrim;
    final int darkScrim;
    final Function1 detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
