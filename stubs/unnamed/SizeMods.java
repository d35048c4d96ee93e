package unnamed;

/** Stand-ins for Compose's size modifiers (fillMaxWidth, heightIn, height, wrapContentHeight), in dp. */
public final class SizeMods {
    public static final Modifier fillMaxWidth = Modifier.fillWidth();

    private SizeMods() {
    }

    /** At least min high; bit 1 of mask leaves max unbounded, and max is not enforced here. */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return modifier.then(Modifier.minHeight(min));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(Modifier.height(height));
    }

    /** Places the content by alignment within the space it is given. */
    public static Modifier wrapContentHeight(Modifier modifier, float unbounded, Alignment alignment, int mask) {
        return Modifier.align(modifier, alignment);
    }
}
