/*
 * Declares the app's Room database, with one DAO for the allow-list and one for caught calls. It
 * also holds shared constants: the database file name, a volatile static slot for one instance,
 * and the schema step from version 1 to 2 together with the SQL statements listed for that step.
 */
package com.telvonor.app.data;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.AllowedNumberDao;
import unnamed.AppDatabaseCompanion;
import unnamed.CaughtCallDao;
import unnamed.Migration;
import unnamed.MigrationImpl;
import unnamed.RoomDatabase;

/** The on-device Room database. */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Being volatile, a write from one thread is seen by other threads that read the field without
     * a lock.
     */
    public static volatile AppDatabase instance = null;
    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion();
    public static final String DATABASE_NAME = "spam-catcher.db";
    // v1 -> v2: add the allowed_numbers table and its numberKey index.
    public static final List<String> MIGRATION_1_2_SQL = CollectionsKt.listOf(new String[]{"CREATE TABLE IF NOT EXISTS `allowed_numbers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayNumber` TEXT NOT NULL, `numberKey` TEXT NOT NULL, `addedAtEpochMillis` INTEGER NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_allowed_numbers_numberKey` ON `allowed_numbers` (`numberKey`)"});
    /**
     * This covers only version 1 to 2; any later schema version needs its own Migration.
     */
    public static final Migration MIGRATION_1_2 = new MigrationImpl(1, 2, (byte) 10);
    public static final int $stable = 8;

    /** DAO for the allow-list. */
    public abstract AllowedNumberDao allowedNumberDao();

    /** DAO for caught calls. */
    public abstract CaughtCallDao caughtCallDao();
}
