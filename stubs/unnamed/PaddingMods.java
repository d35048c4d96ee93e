package unnamed;

/** Stand-in for Compose's padding(horizontal, vertical), in dp. */
public final class PaddingMods {
    private PaddingMods() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier.then(Modifier.padding(horizontal, vertical, horizontal, vertical));
    }
}
