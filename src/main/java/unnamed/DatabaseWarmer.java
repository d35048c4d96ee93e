package unnamed;

import android.content.Context;

import com.telvonor.app.data.AppDatabase;

/** Database work for its own thread, picked by kind: 13 opens the database, creating or migrating it. */
public final class DatabaseWarmer implements Runnable {
    private final Context context;
    public final byte kind;

    public DatabaseWarmer(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppDatabase.Companion.getInstance(context);
    }
}
