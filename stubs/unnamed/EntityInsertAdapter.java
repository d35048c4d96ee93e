package unnamed;

/** Stand-in for Room's EntityInsertAdapter (androidx.room): binds one entity to an INSERT and runs it. */
public abstract class EntityInsertAdapter {
    protected abstract String createQuery();

    protected abstract void bind(SQLiteStatement statement, Object entity);

    public final void insert(SQLiteConnection connection, Object entity) {
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
