package androidx.work;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for WorkManager's Data (androidx.work): a work's input values by key. */
public final class Data {
    private final Map<String, Long> values;

    public Data(Map<String, Long> values) {
        this.values = new HashMap<>(values);
    }

    /** The value under key, or 0 when there is none. */
    public long getLong(String key) {
        Long value = values.get(key);
        return value == null ? 0L : value;
    }
}
