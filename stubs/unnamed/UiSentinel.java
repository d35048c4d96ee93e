package unnamed;

/** Stand-in for Compose's Composer.Empty: what remembered() gives for a slot not written yet. */
public interface UiSentinel {
    Object empty = Composer.EMPTY;
}
