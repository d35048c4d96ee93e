package unnamed;

/** Stand-in for Compose's Composer as ActionDispatcher sees it; ComposeHost is the one class behind it. */
public interface UiComposer {
    boolean shouldRun(int parametersChanged, boolean anyChanged);

    void skipToGroupEnd();
}
