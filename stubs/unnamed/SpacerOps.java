package unnamed;

import android.view.View;

/** Stand-in for Compose's Spacer. */
public final class SpacerOps {
    private SpacerOps() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        composer.add(new View(composer.context), modifier);
    }
}
