package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Room's RoomOpenDelegate (androidx.room): creates a schema version and checks it. */
public abstract class RoomOpenDelegate {
    public final int version;

    protected RoomOpenDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SQLiteConnection connection);

    /** Returns null when the schema is as expected, else what differs. */
    public abstract String onValidateSchema(SQLiteConnection connection);

    /** The columns of a table, each as "name type notnull pk", in their order. */
    protected static List<String> columnsOf(SQLiteConnection connection, String table) {
        List<String> columns = new ArrayList<>();
        SQLiteStatement statement = connection.prepare("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)");
        try {
            statement.bindText(1, table);
            while (statement.step()) {
                columns.add(statement.getText(0) + " " + statement.getText(1) + " " + statement.getLong(2) + " " + statement.getLong(3));
            }
        } finally {
            statement.close();
        }
        return columns;
    }
}
