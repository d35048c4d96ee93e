/*
 * Reads and writes rows of the allowed_numbers table, whose columns are id, displayNumber,
 * numberKey and addedAtEpochMillis. The instance methods wrap their work in callables. These go to
 * RoomHelpers.performBlocking, with flags true,false for all() and false,true for insert and
 * delete, or to RoomFlows.createFlow for observeAll. Each public static helper takes an open
 * SQLiteConnection, runs one prepared statement and closes it in a finally block. Inserts go
 * through the insert adapter held by the instance.
 */
package com.telvonor.app.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.AllowedNumberDao;
import unnamed.AllowedNumberDaoCompanion;
import unnamed.AllowedNumberEntity;
import unnamed.DaoInsertAdapter;
import unnamed.EntityInsertAdapter;
import unnamed.Flow;
import unnamed.InsertCallable;
import unnamed.LongParamCallable;
import unnamed.RoomCallable;
import unnamed.RoomDatabase;
import unnamed.RoomFlows;
import unnamed.RoomHelpers;
import unnamed.SQLiteConnection;
import unnamed.SQLiteStatement;
import unnamed.StatementUtil;

/** Room DAO implementation for the {@code allowed_numbers} table. */
public final class AllowedNumberDao_Impl implements AllowedNumberDao {
    public static final int $stable = 8;
    public static final AllowedNumberDaoCompanion Companion = new AllowedNumberDaoCompanion();
    private final RoomDatabase __db;
    private final EntityInsertAdapter __insertAdapterOfAllowedNumberEntity;

    /**
     * Calling getClass() on the argument acts as a null check: a null database throws
     * NullPointerException here, not at the first query.
     */
    public AllowedNumberDao_Impl(RoomDatabase database) {
        database.getClass();
        this.__db = database;
        // The adapter is built once per DAO and reused for every insert.
        this.__insertAdapterOfAllowedNumberEntity = new DaoInsertAdapter((byte) 0);
    }

    public static Unit insertInTransaction(AllowedNumberDao_Impl impl, AllowedNumberEntity entity, SQLiteConnection connection) {
        return insertRow(impl, entity, connection);
    }

    /**
     * Column indexes are looked up by name once, before stepping, and the loop then reads by
     * position. A missing column throws from getColumnIndexOrThrow before any row is read. An
     * empty table yields an empty list, never null.
     */
    private static final List selectAllQuery(String sql, SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement statement = connection.prepare(sql);
            ArrayList list;
            try {
                int idIndex = StatementUtil.getColumnIndexOrThrow(statement, "id");
                int displayNumberIndex = StatementUtil.getColumnIndexOrThrow(statement, "displayNumber");
                int numberKeyIndex = StatementUtil.getColumnIndexOrThrow(statement, "numberKey");
                int addedAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "addedAtEpochMillis");
                list = new ArrayList<>();
                while (statement.step()) {
                    long id = statement.getLong(idIndex);
                    String displayNumber = statement.getText(displayNumberIndex);
                    String numberKey = statement.getText(numberKeyIndex);
                    long addedAt = statement.getLong(addedAtIndex);
                    // The entity constructor takes id, addedAt, displayNumber, numberKey, which is
                    // not the column order, so arguments must be matched by name if the entity
                    // changes.
                    list.add(new AllowedNumberEntity(id, addedAt, displayNumber, numberKey));
                }
            } finally {
                // The finally block closes the statement even when a read in the loop throws.
                statement.close();
            }
            return list;
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, passes through unchanged instead of being
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    public static List selectAllOrdered(SQLiteConnection connection) {
        // Newest rows come first, and ties on addedAtEpochMillis are broken by the larger id: two
        // rows added in the same millisecond with ids 4 and 7 come out 7, then 4.
        return selectAllOrderedQuery("SELECT * FROM allowed_numbers ORDER BY addedAtEpochMillis DESC, id DESC", connection);
    }

    public static List selectAll(SQLiteConnection connection) {
        // With no ORDER BY, SQLite decides the row order.
        return selectAllQuery("SELECT * FROM allowed_numbers", connection);
    }

    public static Unit deleteById(long id, SQLiteConnection connection) throws Exception {
        // An id with no matching row changes nothing; no error is raised and no count is returned.
        return deleteByIdQuery("DELETE FROM allowed_numbers WHERE id = ?", id, connection);
    }

    private static final Unit deleteByIdQuery(String sql, long id, SQLiteConnection connection) throws Exception {
        connection.getClass();
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // SQLite parameter indexes start at 1, matching the single ? in the DELETE.
            statement.bindLong(1, id);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    private static final Unit insertRow(AllowedNumberDao_Impl impl, AllowedNumberEntity entity, SQLiteConnection connection) {
        connection.getClass();
        impl.__insertAdapterOfAllowedNumberEntity.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static final List selectAllOrderedQuery(String sql, SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement statement = connection.prepare(sql);
            ArrayList list;
            try {
                int idIndex = StatementUtil.getColumnIndexOrThrow(statement, "id");
                int displayNumberIndex = StatementUtil.getColumnIndexOrThrow(statement, "displayNumber");
                int numberKeyIndex = StatementUtil.getColumnIndexOrThrow(statement, "numberKey");
                int addedAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "addedAtEpochMillis");
                list = new ArrayList<>();
                while (statement.step()) {
                    long id = statement.getLong(idIndex);
                    String displayNumber = statement.getText(displayNumberIndex);
                    String numberKey = statement.getText(numberKeyIndex);
                    long addedAt = statement.getLong(addedAtIndex);
                    list.add(new AllowedNumberEntity(id, addedAt, displayNumber, numberKey));
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public List<AllowedNumberEntity> all() {
        // The callable's result is cast to List without a check; the element type depends on which
        // query the callable runs.
        return (List) RoomHelpers.performBlocking(this.__db, true, false, new RoomCallable((byte) 3));
    }

    @Override
    public void delete(long id) {
        RoomHelpers.performBlocking(this.__db, false, true, new LongParamCallable(id, (byte) 0));
    }

    @Override
    public void insert(AllowedNumberEntity entity) {
        entity.getClass();
        // A null entity fails here with NullPointerException before any database work starts.
        RoomHelpers.performBlocking(this.__db, false, true, new InsertCallable(this, entity, (byte) 1));
    }

    @Override
    public Flow observeAll() {
        // The flow is tied to the allowed_numbers table name only, so changes to other tables are
        // not part of it.
        return RoomFlows.createFlow(this.__db, new String[]{"allowed_numbers"}, new RoomCallable((byte) 2));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
