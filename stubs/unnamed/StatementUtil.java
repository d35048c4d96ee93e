package unnamed;

/** Stand-in for Room's SQLiteStatementUtil (androidx.room). */
public final class StatementUtil {
    private StatementUtil() {
    }

    /**
     * Exact match only; Room also tries it backtick-quoted.
     */
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
