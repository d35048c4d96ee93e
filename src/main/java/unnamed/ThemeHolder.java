/*
 * Immutable bundle of theme parts: the color scheme, a painter kept in typography, shapes kept in
 * surfaceDimHighest, and a BorderStroke built from the float argument and kept in surfaceDimHigh.
 */
package unnamed;

public final class ThemeHolder {
    public final ColorScheme colorScheme;
    public final BorderStroke surfaceDimHigh;
    public final Shapes surfaceDimHighest;
    public final Painter typography;

    public ThemeHolder(ColorScheme colorScheme, Painter painter, float f, Shapes shapes) {
        this.colorScheme = colorScheme;
        this.typography = painter;
        this.surfaceDimHigh = new BorderStroke(f);
        this.surfaceDimHighest = shapes;
    }
}
