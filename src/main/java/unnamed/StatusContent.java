/*
 * Draws one bold status line from the AppSettings and colour palette that the composition
 * provides. It shows status_on in the palette's color1 when catching is TRUE, and otherwise
 * status_off in the alert tone.
 */
package unnamed;

import com.telvonor.app.R;

/** The main screen's status: whether calls are being caught, in green, or not, in red. */
public final class StatusContent {
    private StatusContent() {
    }

    public static void draw(int changed, Composer composer) {
        AppSettings settings = (AppSettings) composer.consume(AppSettings.local);
        // A null catching value counts as off.
        boolean catching = Boolean.TRUE.equals(settings.catching.getValue());
        ColorPalette colors = (ColorPalette) composer.consume(ColorsLocal.key);
        Texts.text(StringResources.stringResource(catching ? R.string.status_on : R.string.status_off, composer),
                PaddingMods.padding(RootModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 8.0f, 5),
                catching ? colors.color1 : colors.getAlertTone(), 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
