package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-ins for Room's DBUtil.performBlocking and SQLiteConnectionUtil.getTotalChangedRows (androidx.room). */
public final class RoomHelpers {
    private RoomHelpers() {
    }

    public static Object performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return db.perform(isReadOnly, inTransaction, block);
    }

    /** The rows that the connection's last INSERT, UPDATE or DELETE changed. */
    public static int getTotalChangedRows(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
