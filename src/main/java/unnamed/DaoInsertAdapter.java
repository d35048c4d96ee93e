/*
 * Gives the insert SQL and the parameter binding for both tables. createQuery and bind must agree
 * on kind, since bind casts the entity to that kind's row class.
 */
package unnamed;

/** Inserts one row, picked by kind: 0 an allowed_numbers row, 1 a caught_calls row. id 0 lets the database pick one. */
public final class DaoInsertAdapter extends EntityInsertAdapter {
    public final byte kind;

    public DaoInsertAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 0) {
            // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns the next key;
            // INSERT OR ABORT fails the insert on a constraint conflict.
            return "INSERT OR ABORT INTO `allowed_numbers` (`id`,`displayNumber`,`numberKey`,`addedAtEpochMillis`) VALUES (nullif(?, 0),?,?,?)";
        }
        return "INSERT OR ABORT INTO `caught_calls` (`id`,`caughtAtEpochMillis`,`number`,`reason`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        if (kind == 0) {
            AllowedNumberEntity allowed = (AllowedNumberEntity) entity;
            statement.bindLong(1, allowed.id);
            statement.bindText(2, allowed.number);
            statement.bindText(3, allowed.numberKey);
            statement.bindLong(4, allowed.addedAt);
            return;
        }
        CaughtCallEntity caught = (CaughtCallEntity) entity;
        statement.bindLong(1, caught.id);
        statement.bindLong(2, caught.caughtAt);
        // number is caught_calls' only nullable column, so a null binds SQL NULL instead of text.
        if (caught.number == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, caught.number);
        }
        statement.bindText(4, caught.reason);
    }
}
