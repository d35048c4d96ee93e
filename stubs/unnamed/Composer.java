package unnamed;

/** Stand-in for Compose's Composer as the Java lambdas see it; ComposeHost is the one class behind it. */
public interface Composer {
    boolean changed(Object value);

    boolean shouldExecute(int parametersChanged, boolean anyChanged);

    void skipToGroupEnd();

    Object consume(LocalKey key);
}
