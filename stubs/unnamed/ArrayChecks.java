package unnamed;

/** Stand-in for Kotlin's copyOfRangeToIndexCheck (kotlin-stdlib). */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
