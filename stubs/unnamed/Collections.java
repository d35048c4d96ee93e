package unnamed;

import java.util.Collection;

/** Stand-ins for library helpers merged under one name: Kotlin's collectionSizeOrDefault (kotlin-stdlib). */
public final class Collections {
    private Collections() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
