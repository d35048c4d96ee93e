package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the kotlinx Flow that Room's createFlow returns: collecting runs the query on the
 * database's query thread at once and again after each write to one of its tables.
 */
public final class Flow {
    private final RoomDatabase db;
    private final String[] tables;
    private final Function1 query;

    Flow(RoomDatabase db, String[] tables, Function1 query) {
        this.db = db;
        this.tables = tables;
        this.query = query;
    }

    /** Hands each result to collector until the returned handle is closed. */
    public AutoCloseable collect(Function1 collector) {
        AtomicBoolean open = new AtomicBoolean(true);
        Runnable emit = () -> {
            if (open.get()) {
                collector.invoke(RoomHelpers.performBlocking(db, true, false, query));
            }
        };
        Runnable observer = () -> db.queryExecutor.execute(emit);
        db.getInvalidationTracker().addObserver(tables, observer);
        observer.run();
        return () -> {
            open.set(false);
            db.getInvalidationTracker().removeObserver(observer);
        };
    }
}
