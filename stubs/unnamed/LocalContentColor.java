package unnamed;

/** Stand-in for Compose's LocalContentColor: the colour of text and icons, near-black by default. */
public final class LocalContentColor {
    public static final LocalKey key = new LocalKey(new ColorValue(ColorValue.of(0xFF1C1B1F)));

    private LocalContentColor() {
    }
}
