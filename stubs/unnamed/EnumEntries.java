package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for Kotlin's EnumEntries (kotlin-stdlib): an enum's constants as an immutable list. */
public final class EnumEntries extends AbstractList<Object> implements RandomAccess {
    private final Object[] entries;

    EnumEntries(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
