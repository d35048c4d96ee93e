package unnamed;

/** Stand-in for Compose's scope of a bottom sheet's content (ColumnScope). */
public final class Sheet {
    public static final Sheet INSTANCE = new Sheet();

    private Sheet() {
    }
}
