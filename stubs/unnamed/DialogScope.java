package unnamed;

/** Stand-in for Compose's scope of a button's or a row's content (RowScope). */
public final class DialogScope {
    public static final DialogScope INSTANCE = new DialogScope();

    private DialogScope() {
    }
}
