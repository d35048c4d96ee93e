package unnamed;

import com.telvonor.app.data.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

/** Builds a DAO on first use, picked by kind: 0 the caught-call DAO, 1 the allowed-number DAO. */
public final class DaoFactory implements Function0 {
    private final AppDatabase_Impl database;
    public final byte kind;

    public DaoFactory(AppDatabase_Impl database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return AppDatabase_Impl.createCaughtCallDao(database);
        }
        return AppDatabase_Impl.createAllowedNumberDao(database);
    }
}
