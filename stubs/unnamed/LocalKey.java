package unnamed;

/** Stand-in for Compose's CompositionLocal: a value that content reads from the composer, with a default. */
public final class LocalKey {
    final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
