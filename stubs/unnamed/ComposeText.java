package unnamed;

/** Stand-in for Compose's Text of a header: text in a style (see Texts). */
public final class ComposeText {
    private ComposeText() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, float letterSpacing,
            TextStyle style, UiComposer composer, int changed, int mask) {
        Texts.draw(text, modifier, color, fontSize, null, 0L, style, composer);
    }
}
