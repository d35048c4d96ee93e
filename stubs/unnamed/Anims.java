package unnamed;

/** Stand-in for a Material text style merged under this name: the app title's (headline). */
public final class Anims {
    public static final TextStyle style = new TextStyle(26, true);

    private Anims() {
    }
}
