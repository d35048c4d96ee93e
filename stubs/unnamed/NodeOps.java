package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-ins for Compose's Updater.set: applies a setter to the node being built. */
public final class NodeOps {
    private NodeOps() {
    }

    public static void update(Function2 setter, Composer composer, Object value) {
        setter.invoke(composer.parent(), value);
    }

    public static void applyKeyHash(Composer composer) {
    }
}
