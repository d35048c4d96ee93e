package unnamed;

/** Stand-in for Compose's TextStyle: a size in sp, and whether it is bold; and Material's title and headline styles. */
public final class TextStyle {
    public static final TextStyle TITLE = new TextStyle(14, true);
    public static final TextStyle HEADLINE = new TextStyle(26, true);

    final float size;
    final boolean bold;

    public TextStyle(float size, boolean bold) {
        this.size = size;
        this.bold = bold;
    }
}
