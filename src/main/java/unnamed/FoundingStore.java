package unnamed;

import android.content.SharedPreferences;

/** The founding status (telvonor_entitlement): the first-launch stamp and a redeemed unlock code's user number. */
public final class FoundingStore {
    public final SharedPreferences prefs;

    public FoundingStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
