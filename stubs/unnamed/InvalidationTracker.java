package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Room's InvalidationTracker (androidx.room): tells observers which of their tables were written. */
public final class InvalidationTracker {
    private final Set<String> tables = new HashSet<>();
    private final Map<Runnable, Set<String>> observers = new ConcurrentHashMap<>();

    public InvalidationTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.tables.addAll(Arrays.asList(tableNames));
    }

    public void addObserver(String[] tableNames, Runnable observer) {
        for (String table : tableNames) {
            if (!tables.contains(table)) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        observers.put(observer, new HashSet<>(Arrays.asList(tableNames)));
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    void notifyWritten(Set<String> written) {
        for (Map.Entry<Runnable, Set<String>> entry : observers.entrySet()) {
            if (!Collections.disjoint(entry.getValue(), written)) {
                entry.getKey().run();
            }
        }
    }
}
