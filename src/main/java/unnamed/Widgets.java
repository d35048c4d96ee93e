package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The history dialogs' titles and texts (ActionDispatcher kinds), beside library members merged
 * under this name that hand on to the stand-ins: Compose's clickable and Material's AlertDialog.
 */
public final class Widgets {
    /** allow_already, the text of a known number's dialog. */
    public static final ActionDispatcher knownNumberText = new ActionDispatcher((byte) 9);
    /** allow_number_title, the title of a new number's dialog. */
    public static final ActionDispatcher newNumberTitle = new ActionDispatcher((byte) 10);
    /** allow_no_number_title, the title of the dialog of a call without a number. */
    public static final ActionDispatcher blankNumberTitle = new ActionDispatcher((byte) 11);
    /** allow_no_number_body, the text of that dialog. */
    public static final ActionDispatcher blankNumberText = new ActionDispatcher((byte) 8);

    private Widgets() {
    }

    /** Bit 1 of mask leaves enabled at its default, true. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return (mask & 1) != 0 || enabled ? modifier.then(Modifier.clickable(onClick)) : modifier;
    }

    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Object icon, long containerColor,
            long iconColor, long titleColor, long textColor, Object properties, Composer composer, int changed, int changed1) {
        Material.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, composer);
    }
}
