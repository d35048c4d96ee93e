package unnamed;

/** Stand-in for Compose's Text under the name the settings lambdas use (see Texts). */
public final class Dialog {
    private Dialog() {
    }

    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int mask) {
        Texts.draw(text, modifier, color, fontSize, fontWeight, lineHeight, style, composer);
    }
}
