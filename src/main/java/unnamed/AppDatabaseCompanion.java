/*
 * Builds the one AppDatabase for the process by double-checked locking: a fast read of
 * AppDatabase.instance, then a second read under the lock, so only one caller creates, initializes
 * and stores it.
 */
package unnamed;

import android.content.Context;

import com.telvonor.app.data.AppDatabase;
import com.telvonor.app.data.AppDatabase_Impl;

/** Companion of AppDatabase: one database per process. */
public final class AppDatabaseCompanion {
    public AppDatabase getInstance(Context context) {
        AppDatabase db = AppDatabase.instance;
        if (db != null) {
            return db;
        }
        synchronized (this) {
            db = AppDatabase.instance;
            if (db == null) {
                db = new AppDatabase_Impl();
                db.init(context.getApplicationContext(), AppDatabase.DATABASE_NAME, AppDatabase.MIGRATION_1_2);
                AppDatabase.instance = db;
            }
            return db;
        }
    }
}
