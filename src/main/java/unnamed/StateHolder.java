package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Keeps the Function3 it was built with; source never changes afterward.
 */
public final class StateHolder extends BaseState implements StateObject {

    public final Function3 source;

    public StateHolder(Function3 source) {
        this.source = source;
    }
}
