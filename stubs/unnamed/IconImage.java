package unnamed;

/** Stand-in for a Material icon: a placeholder drawable and the word that a button of it shows. */
public final class IconImage {
    final String word;
    final int drawable;

    IconImage(String word, int drawable) {
        this.word = word;
        this.drawable = drawable;
    }
}
