package unnamed;

/** Stand-in for Compose's mutableStateOf. */
public final class MiscRuntime {
    private MiscRuntime() {
    }

    public static StateHolder newState(Object value) {
        StateHolder state = new StateHolder(null);
        state.initValue(value);
        return state;
    }
}
