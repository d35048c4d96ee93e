package unnamed;

/** Stand-in for Compose's Alignment, as an Android gravity. */
public final class Alignment {
    final int gravity;

    Alignment(int gravity) {
        this.gravity = gravity;
    }
}
