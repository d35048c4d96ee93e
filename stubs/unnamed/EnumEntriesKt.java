package unnamed;

/** Stand-in for Kotlin's enumEntries (kotlin-stdlib). */
public final class EnumEntriesKt {
    private EnumEntriesKt() {
    }

    public static EnumEntries enumEntries(Object[] entries) {
        return new EnumEntries(entries);
    }
}
