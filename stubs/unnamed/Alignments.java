package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Alignment constants: centred vertically and horizontally. */
public final class Alignments {
    public static final Alignment vertical = new Alignment(Gravity.CENTER_VERTICAL);
    public static final Alignment horizontal = new Alignment(Gravity.CENTER_HORIZONTAL);

    private Alignments() {
    }
}
