package unnamed;

import android.view.View;

/** Stand-in for Material's HorizontalDivider: a grey line across. */
public final class Separator {
    private Separator() {
    }

    public static void draw(Modifier modifier, Composer composer, int changed) {
        View line = new View(composer.context);
        // The colour is fixed here, while Material takes it from the theme.
        line.setBackgroundColor(0xFFCAC4D0);
        composer.add(line, SizeMods.fillMaxWidth.then(Modifier.height(1)).then(modifier == null ? Modifier.empty : modifier));
    }
}
