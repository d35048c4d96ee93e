/*
 * Gives Room the concrete database. Each DAO is built lazily on first request, and both tables are
 * listed for clearing and change tracking. Opening uses an AppDatabaseOpenDelegate bound to this
 * instance. No auto-migrations or auto-migration specs are declared, and each DAO is registered
 * with an empty list of type converters.
 */
package com.telvonor.app.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AllowedNumberDao;
import unnamed.AppDatabaseOpenDelegate;
import unnamed.CaughtCallDao;
import unnamed.DaoFactory;
import unnamed.InvalidationTracker;
import unnamed.Migration;
import unnamed.RoomOpenDelegate;

/** Room implementation of {@link AppDatabase}. */
public final class AppDatabase_Impl extends AppDatabase {
    public static final int $stable = 8;
    private final Lazy _allowedNumberDao;
    private final Lazy _caughtCallDao;

    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first calls receive the same DAO;
     * the factories run only on the first getValue().
     */
    public AppDatabase_Impl() {
        DaoFactory caughtCallDaoFactory = new DaoFactory(this, (byte) 0);
        this._caughtCallDao = LazyKt.lazy(caughtCallDaoFactory);
        DaoFactory allowedNumberDaoFactory = new DaoFactory(this, (byte) 1);
        this._allowedNumberDao = LazyKt.lazy(allowedNumberDaoFactory);
    }

    private static final AllowedNumberDao_Impl newAllowedNumberDao(AppDatabase_Impl impl) {
        return new AllowedNumberDao_Impl(impl);
    }

    private static final CaughtCallDao_Impl newCaughtCallDao(AppDatabase_Impl impl) {
        return new CaughtCallDao_Impl(impl);
    }

    public static AllowedNumberDao_Impl createAllowedNumberDao(AppDatabase_Impl impl) {
        return newAllowedNumberDao(impl);
    }

    public static CaughtCallDao_Impl createCaughtCallDao(AppDatabase_Impl impl) {
        return newCaughtCallDao(impl);
    }

    /** Lazily created DAO. */
    @Override
    public AllowedNumberDao allowedNumberDao() {
        // Every call after the first returns the same instance that the Lazy holds.
        return (AllowedNumberDao) this._allowedNumberDao.getValue();
    }

    /** Lazily created DAO. */
    @Override
    public CaughtCallDao caughtCallDao() {
        return (CaughtCallDao) this._caughtCallDao.getValue();
    }

    public void clearAllTables() {
        // A table added to the schema must be listed both here and in createInvalidationTracker,
        // or it is neither cleared nor tracked.
        performClear(false, "caught_calls", "allowed_numbers");
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass, Object> autoMigrationSpecs) {
        // getClass() rejects a null map, even though the map is otherwise unused.
        autoMigrationSpecs.getClass();
        return new ArrayList<>();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        Map shadowTablesMap = new LinkedHashMap();
        Map viewTables = new LinkedHashMap();
        // The empty maps mean no shadow tables or views; the two table names are the ones the
        // tracker covers.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "caught_calls", "allowed_numbers");
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public Set<KClass> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public Map<KClass, List<KClass>> getRequiredTypeConverterClasses() {
        // LinkedHashMap keeps insertion order, and both DAO classes map to the same empty list.
        Map _result = new LinkedHashMap();
        KClass caughtCallDaoClass = Reflection.getOrCreateKotlinClass(CaughtCallDao.class);
        List noConverters = CollectionsKt.emptyList();
        _result.put(caughtCallDaoClass, noConverters);
        KClass allowedNumberDaoClass = Reflection.getOrCreateKotlinClass(AllowedNumberDao.class);
        _result.put(allowedNumberDaoClass, noConverters);
        return _result;
    }
}
