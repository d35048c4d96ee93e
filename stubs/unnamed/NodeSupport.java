package unnamed;

/** Stand-in for Compose's materializeModifier. */
public final class NodeSupport {
    private NodeSupport() {
    }

    public static Modifier materializeModifier(ComposeHost composer, Modifier modifier) {
        return modifier;
    }
}
