/*
 * Function run on a database connection that inserts one entity, choosing the DAO helper by kind.
 */
package unnamed;

import com.telvonor.app.data.AllowedNumberDao_Impl;
import com.telvonor.app.data.CaughtCallDao_Impl;

import kotlin.jvm.functions.Function1;

/** Inserts an entity through its DAO, picked by kind: 1 an allowed number, 9 a caught call. */
public final class InsertCallable implements Function1 {
    private final Object dao;
    private final Object entity;
    public final byte kind;

    public InsertCallable(Object dao, Object entity, byte kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        // Only kind 1 goes to the allowed-number insert. Any other kind, not just 9, falls through
        // to the caught-call insert, so dao and entity must match the kind or the casts throw
        // ClassCastException.
        if (kind == 1) {
            return AllowedNumberDao_Impl.insertInTransaction((AllowedNumberDao_Impl) dao, (AllowedNumberEntity) entity, (SQLiteConnection) connection);
        }
        return CaughtCallDao_Impl.insertEntity((CaughtCallDao_Impl) dao, (CaughtCallEntity) entity, (SQLiteConnection) connection);
    }
}
