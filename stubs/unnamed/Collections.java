package unnamed;

import java.util.Collection;

/**
 * Stand-ins for library helpers merged under one name: Kotlin's collectionSizeOrDefault
 * (kotlin-stdlib), and Compose's wrapContentHeight and padding modifiers and a title text style.
 */
public final class Collections {
    public static final TextStyle DEFAULT = new TextStyle(14, true);

    private Collections() {
    }

    /** Places the content by alignment within the space it is given. */
    public static Modifier sized(Modifier modifier, float unbounded, Alignment alignment, int mask) {
        return Modifier.align(modifier, alignment);
    }

    public static Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(Modifier.padding(start, top, end, bottom));
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
