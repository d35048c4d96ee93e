package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's restart scope: the lambda that would run a group again on its own. */
public final class RestartScope {
    public Function2 block;
}
