package unnamed;

/**
 * Stand-ins for library helpers merged under one name: Kotlin's compare
 * (kotlin-stdlib), and Compose's modifier fold (acc then element).
 */
public final class Modifiers {
    private Modifiers() {
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static Object combine(Object acc, Object element) {
        return ((Modifier) acc).then((Modifier) element);
    }
}
