package unnamed;

import android.content.SharedPreferences;

/** The screening settings (spam_catcher_settings) that the service reads. */
public final class SettingsStorage {
    public final SharedPreferences prefs;

    public SettingsStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
