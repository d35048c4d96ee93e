package unnamed;

/** Stand-in for Compose's Text under the name the history rows use (see Texts). */
public final class TextOps {
    private TextOps() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, ComposeHost composer, int changed, int changed1, int mask) {
        Texts.draw(text, modifier, color, fontSize, fontWeight, lineHeight, style, composer);
    }
}
