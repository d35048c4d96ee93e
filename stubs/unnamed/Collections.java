package unnamed;

/**
Stand-ins for Compose's helpers merged under one name: the wrapContentHeight and padding
 * modifiers and a title text style.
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
}
