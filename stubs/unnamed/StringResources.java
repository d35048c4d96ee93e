package unnamed;

/**
 * Stand-ins for library helpers merged under one name: Room's getTotalChangedRows (androidx.room).
 */
public final class StringResources {
    private StringResources() {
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
