package unnamed;

/** Stand-in for Compose's FontWeight. */
public final class FontWeight {
    public static final FontWeight Bold = new FontWeight(700);

    final int weight;

    FontWeight(int weight) {
        this.weight = weight;
    }
}
