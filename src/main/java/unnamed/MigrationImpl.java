/*
 * Migration whose migrate step runs each statement of MIGRATION_1_2_SQL on the connection, in
 * order.
 */
package unnamed;

import com.telvonor.app.data.AppDatabase;

/** The app's migrations, picked by kind: 10 runs MIGRATION_1_2_SQL. */
public final class MigrationImpl extends Migration {
    public final byte kind;

    public MigrationImpl(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        for (String sql : AppDatabase.MIGRATION_1_2_SQL) {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // Each statement is prepared, stepped once and closed in finally, so a failing
                // statement still releases its handle before the exception leaves migrate.
                statement.step();
            } finally {
                statement.close();
            }
        }
    }
}
