package unnamed;

/** Stand-in for Compose's TextStyle: a size in sp, and whether it is bold. */
public final class TextStyle {
    final float size;
    final boolean bold;

    public TextStyle(float size, boolean bold) {
        this.size = size;
        this.bold = bold;
    }
}
