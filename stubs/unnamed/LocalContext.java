package unnamed;

/** Stand-in for Compose's LocalContext: the Context of the ComposeView. */
public final class LocalContext {
    public static final LocalKey key = new LocalKey(null);

    private LocalContext() {
    }
}
