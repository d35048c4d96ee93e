/*
 * Runs the app database under Robolectric and checks five things: that it is a singleton, the
 * bounds of the caught-call queries, the allowed-number table, the flows that re-emit after
 * writes, and the upgrade of a version-1 file. Each test reaches the database through
 * AppDatabase.Companion.getInstance, and the exact counts asserted assume each test starts with
 * empty tables. closeDatabase closes the shared instance after every test and clears the field, so
 * the next test does not meet a closed object.
 */
package com.telvonor.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AllowedNumberDao;
import unnamed.AllowedNumberEntity;
import unnamed.CaughtCallDao;
import unnamed.CaughtCallEntity;
import unnamed.RecentDecline;

@RunWith(RobolectricTestRunner.class)
// A plain application, so that no start-up thread opens the database beside the test.
@Config(application = Application.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // The field is still null when a test never opened the database, so closing is guarded;
        // nulling it after close forces the next getInstance to build a fresh database.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    @Test
    public void caughtCallQueriesKeepTheirBounds() {
        AppDatabase db = AppDatabase.Companion.getInstance(context);
        // A second call hands back the very same object, so every caller shares one database.
        assertSame(db, AppDatabase.Companion.getInstance(context));
        CaughtCallDao dao = db.caughtCallDao();
        // All three rows pass id 0 yet stay distinct, as the later counts of 2 and 0 show, so 0
        // asks for a generated id.
        dao.insert(new CaughtCallEntity(0, 1_000, "+15551230001", "NOT_VERIFIED"));
        dao.insert(new CaughtCallEntity(0, 2_000, null, "HIDDEN_OR_UNKNOWN"));
        dao.insert(new CaughtCallEntity(0, 3_000, "+15551230003", "VERIFICATION_FAILED"));

        // from is inclusive and to exclusive
        assertEquals(2, dao.countBetween(1_000, 3_000));
        // recent declines skip calls without a number
        List<RecentDecline> recent = dao.recentDeclines(0);
        // Of the three rows, the one stored with a null number is missing, leaving two.
        assertEquals(2, recent.size());
        for (RecentDecline decline : recent) {
            // Both numbered rows begin +1555; a null number here would make startsWith throw
            // instead of failing the check quietly.
            assertTrue(decline.number.startsWith("+1555"));
        }
        // the cutoff is strict: the call at exactly 2000 stays
        assertEquals(1, dao.deleteOlderThan(2_000));
        // The rows at 2000 and 3000 remain.
        assertEquals(2, dao.countBetween(0, 10_000));
        dao.deleteAll();
        assertEquals(0, dao.countBetween(0, 10_000));
    }

    @Test
    public void allowedNumbersAreStoredListedAndDeleted() {
        AllowedNumberDao dao = AppDatabase.Companion.getInstance(context).allowedNumberDao();
        // The number is stored as shown to the user and the key as given by the caller; the DAO
        // does not derive one from the other.
        dao.insert(new AllowedNumberEntity(0, 10, "(555) 123-0001", "5551230001"));
        dao.insert(new AllowedNumberEntity(0, 20, "+1 555 123 0002", "15551230002"));
        List<AllowedNumberEntity> all = dao.all();
        assertEquals(2, all.size());
        // The order of all() is not relied on, so the row is picked by its addedAt instead.
        AllowedNumberEntity first = all.get(0).addedAt == 10 ? all.get(0) : all.get(1);
        assertEquals("(555) 123-0001", first.number);
        assertEquals("5551230001", first.numberKey);
        // Deletion goes by the generated id read back from all(), not by number.
        dao.delete(first.id);
        assertEquals(1, dao.all().size());
        // The row that stays is the one added at 20.
        assertEquals("+1 555 123 0002", dao.all().get(0).number);
    }

    @Test
    public void flowsEmitAgainAfterAWriteToTheirTable() throws Exception {
        AppDatabase db = AppDatabase.Companion.getInstance(context);
        // This row is written before the flow starts, so the flow's first emission already holds
        // one row, and the row at exactly 5000 shows that the start is inclusive.
        db.caughtCallDao().insert(new CaughtCallEntity(0, 5_000, "+15551230001", "NOT_VERIFIED"));
        BlockingQueue<Object> calls = new LinkedBlockingQueue<>();
        BlockingQueue<Object> allowed = new LinkedBlockingQueue<>();
        // collect hands each emitted list to the queue and returns a handle whose close stops the
        // collection.
        AutoCloseable callHandle = db.caughtCallDao().observeSince(5_000).collect(rows -> calls.add(rows));
        AutoCloseable allowedHandle = db.allowedNumberDao().observeAll().collect(rows -> allowed.add(rows));

        // The allowed-number flow first emits its empty table, which awaitSize must consume before
        // the later checks.
        awaitSize(calls, 1);
        awaitSize(allowed, 0);

        // 6000 is after the start and joins the list; 4000 is before it and stays out, so the list
        // reaches two rows: 6000 then 5000.
        db.caughtCallDao().insert(new CaughtCallEntity(0, 6_000, null, "HIDDEN_OR_UNKNOWN"));
        db.caughtCallDao().insert(new CaughtCallEntity(0, 4_000, null, "HIDDEN_OR_UNKNOWN"));
        // newest first, and the call before the start is left out
        List<?> rows = awaitSize(calls, 2);
        assertEquals(6_000, ((CaughtCallEntity) rows.get(0)).caughtAt);
        // a write to caught_calls does not wake the allowed-number flow
        assertNull(allowed.poll(200, TimeUnit.MILLISECONDS));

        db.allowedNumberDao().insert(new AllowedNumberEntity(0, 1, "555 0100", "5550100"));
        db.allowedNumberDao().insert(new AllowedNumberEntity(0, 2, "555 0200", "5550200"));
        List<?> listed = awaitSize(allowed, 2);
        // The row added later (addedAt 2) is listed first.
        assertEquals("555 0200", ((AllowedNumberEntity) listed.get(0)).number);
        // Both collections are closed so they do not outlive the database that closeDatabase
        // shuts.
        callHandle.close();
        allowedHandle.close();
    }

    /**
     * Drains emissions in order, discarding any whose size differs, and returns the first list of
     * the wanted size; it fails when 5 seconds pass with no emission. For example, after the
     * inserts at 6000 and 4000 the flow may emit a two-row list more than once, and the first one
     * is returned.
     */
    private static List<?> awaitSize(BlockingQueue<Object> emissions, int size) throws InterruptedException {
        while (true) {
            List<?> rows = (List<?>) emissions.poll(5, TimeUnit.SECONDS);
            assertNotNull("no emission with " + size + " rows", rows);
            if (rows.size() == size) {
                return rows;
            }
        }
    }

    @Test
    public void versionOneFileIsMigratedAndKeepsItsCalls() {
        // The file is created under the app's database name before getInstance runs, so opening it
        // meets an existing file at version 1.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDatabase.DATABASE_NAME), null);
        // The version-1 schema has only the caught_calls table; there is no allowed-number table
        // yet.
        v1.execSQL("CREATE TABLE IF NOT EXISTS `caught_calls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caughtAtEpochMillis` INTEGER NOT NULL, `number` TEXT, `reason` TEXT NOT NULL)");
        v1.execSQL("INSERT INTO caught_calls (caughtAtEpochMillis, number, reason) VALUES (7000, '+15551230007', 'NOT_VERIFIED')");
        // setVersion stores the file's user version, which the opener compares with the current
        // one to decide on an upgrade.
        v1.setVersion(1);
        // Closed so that getInstance opens the file without this handle still holding it.
        v1.close();

        AppDatabase db = AppDatabase.Companion.getInstance(context);
        // The range 7000 to 7001 holds exactly the row written before the upgrade, so a count of 1
        // shows it survived.
        assertEquals(1, db.caughtCallDao().countBetween(7_000, 7_001));
        // This insert and listing succeed only if the upgrade created the allowed-number table.
        db.allowedNumberDao().insert(new AllowedNumberEntity(0, 1, "555 0100", "5550100"));
        assertEquals(1, db.allowedNumberDao().all().size());
    }
}
