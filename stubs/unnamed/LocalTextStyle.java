package unnamed;

/** Stand-in for Compose's LocalTextStyle: the style of text that names none. */
public final class LocalTextStyle {
    public static final LocalKey key = new LocalKey(new TextStyle(16, false));

    private LocalTextStyle() {
    }
}
