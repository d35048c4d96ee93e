package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvonor.app.data.AppDatabase;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The main screen's view model: the screening settings and founding status, kept up to date from
 * their preferences, and the database's flows of caught calls and allowed numbers. Dispatcher's
 * kinds are its setters.
 */
public final class AppSettings extends ViewModel implements SharedPreferences.OnSharedPreferenceChangeListener {
    /** The AppSettings of the screen being drawn. */
    public static final LocalKey local = new LocalKey(null);

    public final SettingsStorage storage;
    public final FoundingStore foundingStore;
    final AppDatabase database;
    public final StateHolder catching = MiscRuntime.newState(false);
    public final StateHolder declineUnverified = MiscRuntime.newState(false);
    /** The user number of a redeemed unlock code, or null. */
    public final StateHolder foundingNumber = MiscRuntime.newState(null);
    private Flow calls;
    private long callsSince;
    private Flow allowed;

    public AppSettings(Context context) {
        storage = new SettingsStorage(context.getSharedPreferences("spam_catcher_settings", 0));
        foundingStore = new FoundingStore(context.getSharedPreferences("telvonor_entitlement", 0));
        database = AppDatabase.Companion.getInstance(context);
        storage.prefs.registerOnSharedPreferenceChangeListener(this);
        foundingStore.prefs.registerOnSharedPreferenceChangeListener(this);
        onSharedPreferenceChanged(null, null);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        catching.setValue(storage.prefs.getBoolean("catching_enabled", false));
        declineUnverified.setValue(storage.prefs.getBoolean("decline_unverified", false));
        foundingNumber.setValue(foundingStore.prefs.contains("founding_user_number")
                ? foundingStore.prefs.getInt("founding_user_number", 0) : null);
    }

    /** Caught calls since the cutoff, newest first; the same flow while the cutoff stays. */
    public Flow callsSince(long cutoff) {
        if (calls == null || callsSince != cutoff) {
            calls = database.caughtCallDao().observeSince(cutoff);
            callsSince = cutoff;
        }
        return calls;
    }

    public Flow allowedNumbers() {
        if (allowed == null) {
            allowed = database.allowedNumberDao().observeAll();
        }
        return allowed;
    }

    /** Empties the history, on the IO dispatcher. */
    public void clearHistory() {
        BuildersKt.launch(Scopes.scopeOf(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            database.caughtCallDao().deleteAll();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onCleared() {
        storage.prefs.unregisterOnSharedPreferenceChangeListener(this);
        foundingStore.prefs.unregisterOnSharedPreferenceChangeListener(this);
    }
}
