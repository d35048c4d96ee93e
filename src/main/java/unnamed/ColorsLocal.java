/*
 * Holds the default ColorPalette, which content reads through key, as callRow does for its
 * secondary and alert tones.
 */
package unnamed;

/** The app's colours, as content reads them from the composer. */
public final class ColorsLocal {
    /**
     * Sixteen opaque ARGB values, in ColorPalette's constructor order; reordering them moves
     * tones.
     */
    public static final LocalKey key = new LocalKey(new ColorPalette(
            ColorValue.of(0xFF1B5E20), ColorValue.of(0xFFFFFFFF), ColorValue.of(0xFFC8E6C9), ColorValue.of(0xFF0B2E0F),
            ColorValue.of(0xFF5F6368), ColorValue.of(0xFFFFFFFF), ColorValue.of(0xFFE0E3E7), ColorValue.of(0xFF1C1B1F),
            ColorValue.of(0xFFB3261E), ColorValue.of(0xFFFFFFFF), ColorValue.of(0xFFF9DEDC), ColorValue.of(0xFF410E0B),
            ColorValue.of(0xFFFFFBFE), ColorValue.of(0xFF1C1B1F), ColorValue.of(0xFFE7E0EC), ColorValue.of(0xFF79747E)));

    private ColorsLocal() {
    }
}
