package unnamed;

/** Stand-in for Compose's scope of an icon button's content. */
public final class ButtonScope {
    public static final ButtonScope INSTANCE = new ButtonScope();

    private ButtonScope() {
    }
}
