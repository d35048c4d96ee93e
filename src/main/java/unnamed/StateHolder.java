package unnamed;

/**
 * Keeps the Store it was built with; source never changes afterward.
 */
public final class StateHolder extends BaseState implements Describable {

    public final Store source;

    public StateHolder(Store source) {
        this.source = source;
    }
}
