package unnamed;

import android.view.View;

/** Stand-in for Material's HorizontalDivider: a grey line across. */
public final class Separator {
    private Separator() {
    }

    public static void draw(Modifier modifier, UiComposer composer, int changed) {
        ComposeHost host = (ComposeHost) composer;
        View line = new View(host.context);
        line.setBackgroundColor(0xFFCAC4D0);
        host.add(line, SizeMods.fillMaxWidth.then(Modifier.height(1)).then(modifier == null ? Modifier.empty : modifier));
    }
}
