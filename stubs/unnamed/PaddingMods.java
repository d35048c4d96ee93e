package unnamed;

/** Stand-ins for Compose's padding modifiers, in dp. */
public final class PaddingMods {
    private PaddingMods() {
    }

    /**
     * Ignores mask; Compose treats masked values as 0 dp.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier.then(Modifier.padding(horizontal, vertical, horizontal, vertical));
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(Modifier.padding(start, top, end, bottom));
    }
}
