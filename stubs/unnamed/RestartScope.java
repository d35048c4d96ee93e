package unnamed;

/** Stand-in for Compose's restart scope: the lambda that would run a group again on its own. */
public final class RestartScope {
    public BinaryFunction block;
}
