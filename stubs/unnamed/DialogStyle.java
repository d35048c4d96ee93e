package unnamed;

/** Stand-in for a set of Material text styles: body, heading and note. */
public final class DialogStyle {
    public final TextStyle bodyStyle;
    public final TextStyle headingStyle;
    public final TextStyle noteStyle;

    public DialogStyle(TextStyle bodyStyle, TextStyle headingStyle, TextStyle noteStyle) {
        this.bodyStyle = bodyStyle;
        this.headingStyle = headingStyle;
        this.noteStyle = noteStyle;
    }
}
