package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Stand-in for Room's RoomDatabase (androidx.room) over android.database.sqlite: one connection,
 * used by one block at a time; a new file gets the open delegate's schema, an older one runs the
 * migrations in order and is then checked against the schema.
 */
public abstract class RoomDatabase {
    private SQLiteOpenHelper helper;
    private SQLiteConnection connection;
    private InvalidationTracker invalidationTracker;
    /** The thread on which flows run their queries. */
    final ExecutorService queryExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "room-query");
        thread.setDaemon(true);
        return thread;
    });

    public abstract List<Migration> createAutoMigrations(Map<KClass, Object> autoMigrationSpecs);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract RoomOpenDelegate createOpenDelegate();

    public abstract Set<KClass> getRequiredAutoMigrationSpecClasses();

    public abstract Map<KClass, List<KClass>> getRequiredTypeConverterClasses();

    /** Opens the database file name in context's database folder, as Room's builder does. */
    public final void init(Context context, String name, Migration... migrations) {
        RoomOpenDelegate delegate = createOpenDelegate();
        List<Migration> all = new ArrayList<>(createAutoMigrations(new HashMap<>()));
        all.addAll(java.util.Arrays.asList(migrations));
        invalidationTracker = createInvalidationTracker();
        // Unlike Room, no identity hash is stored or checked on open, so a file whose schema
        // changed without a version bump opens without error.
        helper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.createAllTables(new SQLiteConnection(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteConnection upgrading = new SQLiteConnection(db);
                int version = oldVersion;
                while (version < newVersion) {
                    Migration step = null;
                    for (Migration migration : all) {
                        if (migration.startVersion == version && migration.endVersion <= newVersion
                                && (step == null || migration.endVersion > step.endVersion)) {
                            step = migration;
                        }
                    }
                    if (step == null) {
                        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
                    }
                    step.migrate(upgrading);
                    version = step.endVersion;
                }
                String problem = delegate.onValidateSchema(upgrading);
                if (problem != null) {
                    throw new IllegalStateException("Migration didn't properly handle: " + problem);
                }
            }
        };
        // Opens the file at once, where Room waits for the first use.
        connection = new SQLiteConnection(helper.getWritableDatabase());
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    /** Runs block with the connection, in a transaction unless only reading; then tells the tracker what was written. */
    final synchronized Object perform(boolean isReadOnly, boolean inTransaction, Function1 block) {
        SQLiteDatabase db = connection.db;
        Object result;
        if (inTransaction) {
            db.beginTransaction();
            try {
                result = block.invoke(connection);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } else {
            result = block.invoke(connection);
        }
        if (!connection.written.isEmpty()) {
            Set<String> written = new HashSet<>(connection.written);
            connection.written.clear();
            invalidationTracker.notifyWritten(written);
        }
        return result;
    }

    protected final void performClear(boolean hasForeignKeys, String... tableNames) {
        // Ignores hasForeignKeys: unlike Room's clearAllTables, it neither defers foreign-key
        // checks nor runs a checkpoint or VACUUM afterwards.
        perform(false, true, conn -> {
            for (String table : tableNames) {
                ((SQLiteConnection) conn).prepare("DELETE FROM `" + table + "`").step();
            }
            return Unit.INSTANCE;
        });
    }

    /** Drops the flows' pending queries, waits for a running one, then closes the file. */
    public void close() {
        queryExecutor.shutdownNow();
        try {
            queryExecutor.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        helper.close();
    }
}
