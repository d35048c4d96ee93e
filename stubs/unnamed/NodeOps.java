package unnamed;

/** Stand-ins for Compose's Updater.set: applies a setter to the node being built. */
public final class NodeOps {
    private NodeOps() {
    }

    public static void update(BinaryFunction setter, ComposeHost composer, Object value) {
        setter.invoke(composer.parent(), value);
    }

    public static void applyKeyHash(ComposeHost composer) {
    }
}
