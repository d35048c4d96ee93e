/*
 * Stores and queries caught calls in the caught_calls table, whose columns are id, a nullable
 * number, caughtAtEpochMillis and reason. Instance methods pass a callable to
 * RoomHelpers.performBlocking, with flags true,false for countBetween and recentDeclines and
 * false,true for insert and the deletes, or to RoomFlows.createFlow for observeSince. Each static
 * helper receives the open SQLiteConnection, prepares one statement, binds its epoch-millisecond
 * bounds and closes the statement in a finally block. All time filtering on caughtAtEpochMillis
 * happens in SQL.
 */
package com.telvonor.app.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.CaughtCallDao;
import unnamed.CaughtCallDaoCompanion;
import unnamed.CaughtCallEntity;
import unnamed.DaoInsertAdapter;
import unnamed.EntityInsertAdapter;
import unnamed.Flow;
import unnamed.InsertCallable;
import unnamed.LongParamCallable;
import unnamed.RecentDecline;
import unnamed.RoomCallable;
import unnamed.RoomDatabase;
import unnamed.RoomFlows;
import unnamed.RoomHelpers;
import unnamed.SQLiteConnection;
import unnamed.SQLiteStatement;
import unnamed.StatementUtil;

/** Room DAO implementation for the {@code caught_calls} table. */
public final class CaughtCallDao_Impl implements CaughtCallDao {
    public static final int $stable = 8;
    public static final CaughtCallDaoCompanion Companion = new CaughtCallDaoCompanion();
    private final RoomDatabase __db;
    private final EntityInsertAdapter __insertAdapterOfCaughtCallEntity;

    public CaughtCallDao_Impl(RoomDatabase database) {
        database.getClass();
        this.__db = database;
        // The adapter is built once per DAO and reused for every insert.
        this.__insertAdapterOfCaughtCallEntity = new DaoInsertAdapter((byte) 1);
    }

    public static List querySince(long sinceEpochMillis, SQLiteConnection connection) throws Exception {
        // The lower bound is inclusive; results are newest first, and ties are broken by the
        // larger id.
        return observeSinceQuery("SELECT * FROM caught_calls WHERE caughtAtEpochMillis >= ? ORDER BY caughtAtEpochMillis DESC, id DESC", sinceEpochMillis, connection);
    }

    public static int removeOlderThan(long cutoffEpochMillis, SQLiteConnection connection) throws Exception {
        // The comparison is strict, so a row exactly at the cutoff is kept: with cutoff 1000, a
        // call at 999 is deleted and one at 1000 stays.
        return deleteOlderThanQuery("DELETE FROM caught_calls WHERE caughtAtEpochMillis < ?", cutoffEpochMillis, connection);
    }

    public static Unit removeAll(SQLiteConnection connection) {
        return deleteAllQuery("DELETE FROM caught_calls", connection);
    }

    private static final int countBetweenQuery(String sql, long fromEpochMillis, long toEpochMillis, SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindLong(1, fromEpochMillis);
                statement.bindLong(2, toEpochMillis);
                // COUNT(*) always returns one row, so the 0 fallback applies only when step
                // reports none; the long count is narrowed to int.
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static List queryRecentDeclines(long sinceEpochMillis, SQLiteConnection connection) throws Exception {
        // The NOT NULL filter means getText(0) never meets a null number. Columns are read by
        // position, 0 then 1, matching the SELECT list.
        return recentDeclinesQuery("SELECT number, caughtAtEpochMillis FROM caught_calls WHERE number IS NOT NULL AND caughtAtEpochMillis >= ?", sinceEpochMillis, connection);
    }

    private static final Unit deleteAllQuery(String sql, SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static final int deleteOlderThanQuery(String sql, long cutoffEpochMillis, SQLiteConnection connection) throws Exception {
        connection.getClass();
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, cutoffEpochMillis);
            statement.step();
            // The changed-row count is read from the same connection before the statement closes
            // and becomes this method's int result.
            return RoomHelpers.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }

    public static int countInRange(long fromEpochMillis, long toEpochMillis, SQLiteConnection connection) {
        // The range is half-open, with from inclusive and to exclusive. For bounds 0 and 86400000,
        // a call at 0 counts but one at 86400000 does not, so back-to-back windows never count a
        // call twice.
        return countBetweenQuery("SELECT COUNT(*) FROM caught_calls WHERE caughtAtEpochMillis >= ? AND caughtAtEpochMillis < ?", fromEpochMillis, toEpochMillis, connection);
    }

    public static Unit insertEntity(CaughtCallDao_Impl impl, CaughtCallEntity entity, SQLiteConnection connection) {
        return insertRow(impl, entity, connection);
    }

    private static final Unit insertRow(CaughtCallDao_Impl impl, CaughtCallEntity entity, SQLiteConnection connection) {
        connection.getClass();
        impl.__insertAdapterOfCaughtCallEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final List observeSinceQuery(String sql, long sinceEpochMillis, SQLiteConnection connection) throws Exception {
        connection.getClass();
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList list;
        try {
            statement.bindLong(1, sinceEpochMillis);
            int idIndex = StatementUtil.getColumnIndexOrThrow(statement, "id");
            int numberIndex = StatementUtil.getColumnIndexOrThrow(statement, "number");
            int caughtAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "caughtAtEpochMillis");
            int reasonIndex = StatementUtil.getColumnIndexOrThrow(statement, "reason");
            list = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                // number may be null, so isNull is checked first and null is kept. reason is read
                // without that check.
                String number = statement.isNull(numberIndex) ? null : statement.getText(numberIndex);
                long caughtAt = statement.getLong(caughtAtIndex);
                String reason = statement.getText(reasonIndex);
                // The constructor order is id, caughtAt, number, reason, not the column order.
                list.add(new CaughtCallEntity(id, caughtAt, number, reason));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    private static final List recentDeclinesQuery(String sql, long sinceEpochMillis, SQLiteConnection connection) throws Exception {
        connection.getClass();
        SQLiteStatement statement = connection.prepare(sql);
        ArrayList list;
        try {
            statement.bindLong(1, sinceEpochMillis);
            list = new ArrayList<>();
            while (statement.step()) {
                String number = statement.getText(0);
                long caughtAt = statement.getLong(1);
                list.add(new RecentDecline(number, caughtAt));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    @Override
    public int countBetween(long fromEpochMillis, long toEpochMillis) {
        // The lambda captures both bounds; the boxed result comes back as a Number and is unboxed
        // with intValue().
        return ((Number) RoomHelpers.performBlocking(this.__db, true, false, connection -> countInRange(fromEpochMillis, toEpochMillis, (SQLiteConnection) connection))).intValue();
    }

    @Override
    public void deleteAll() {
        RoomHelpers.performBlocking(this.__db, false, true, new RoomCallable((byte) 23));
    }

    @Override
    public int deleteOlderThan(long cutoffEpochMillis) {
        // The callable's boxed result is unboxed to the int returned to the caller.
        return ((Number) RoomHelpers.performBlocking(this.__db, false, true, new LongParamCallable(cutoffEpochMillis, (byte) 3))).intValue();
    }

    @Override
    public void insert(CaughtCallEntity entity) {
        entity.getClass();
        RoomHelpers.performBlocking(this.__db, false, true, new InsertCallable(this, entity, (byte) 9));
    }

    @Override
    public Flow observeSince(long sinceEpochMillis) {
        // sinceEpochMillis is fixed when the flow is created, so moving the window needs a new
        // observeSince call.
        return RoomFlows.createFlow(this.__db, new String[]{"caught_calls"}, new LongParamCallable(sinceEpochMillis, (byte) 4));
    }

    @Override
    public List<RecentDecline> recentDeclines(long sinceEpochMillis) {
        return (List) RoomHelpers.performBlocking(this.__db, true, false, new LongParamCallable(sinceEpochMillis, (byte) 5));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast throws the original throwable as it is; the return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
