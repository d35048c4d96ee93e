/*
 * Defines schema version 2 and checks it. createAllTables makes caught_calls directly and gets
 * allowed_numbers by running the 1-to-2 migration, so new and migrated files end up with the same
 * schema. onValidateSchema then compares each table's columns with fixed expected lists.
 */
package unnamed;

import com.telvonor.app.data.AppDatabase;
import com.telvonor.app.data.AppDatabase_Impl;

import java.util.Arrays;
import java.util.List;

/** Creates schema version 2 in a new file and checks it after a migration. */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Each entry gives name, type, a not-null flag and a primary-key flag, matching the CREATE
     * statements; columnsOf must give the same format and order or equals fails.
     */
    private static final List<String> CAUGHT_CALLS = Arrays.asList(
            "id INTEGER 1 1", "caughtAtEpochMillis INTEGER 1 0", "number TEXT 0 0", "reason TEXT 1 0");
    private static final List<String> ALLOWED_NUMBERS = Arrays.asList(
            "id INTEGER 1 1", "displayNumber TEXT 1 0", "numberKey TEXT 1 0", "addedAtEpochMillis INTEGER 1 0");

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        super(2);
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("CREATE TABLE IF NOT EXISTS `caught_calls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caughtAtEpochMillis` INTEGER NOT NULL, `number` TEXT, `reason` TEXT NOT NULL)");
        statement.step();
        statement.close();
        // allowed_numbers and its index are created as version 2 added them.
        AppDatabase.MIGRATION_1_2.migrate(connection);
    }

    @Override
    public String onValidateSchema(SQLiteConnection connection) {
        List<String> caughtCalls = columnsOf(connection, "caught_calls");
        if (!caughtCalls.equals(CAUGHT_CALLS)) {
            return "caught_calls. Expected: " + CAUGHT_CALLS + " Found: " + caughtCalls;
        }
        List<String> allowedNumbers = columnsOf(connection, "allowed_numbers");
        if (!allowedNumbers.equals(ALLOWED_NUMBERS)) {
            return "allowed_numbers. Expected: " + ALLOWED_NUMBERS + " Found: " + allowedNumbers;
        }
        return null;
    }
}
