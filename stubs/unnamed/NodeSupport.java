package unnamed;

/** Stand-in for Compose's materializeModifier. */
public final class NodeSupport {
    private NodeSupport() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // Returns modifier unchanged, where Compose expands its composed elements.
        return modifier;
    }
}
