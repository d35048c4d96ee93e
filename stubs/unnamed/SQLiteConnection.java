package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Room's SQLiteConnection (androidx.sqlite) over an android.database.sqlite database. */
public final class SQLiteConnection {
    final SQLiteDatabase db;
    /** Tables that statements wrote since the database last told its invalidation tracker. */
    final Set<String> written = new HashSet<>();

    SQLiteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteStatement prepare(String sql) {
        return new SQLiteStatement(this, sql);
    }
}
