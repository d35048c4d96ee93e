/*
 * Draws one text button and gives the selection holder and kind to ClearSelection as its click
 * action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A history dialog's button that closes it, by kind: 1 and 2 ok, 3 cancel. */
public final class DismissLambda implements Function2 {
    private final StateHolder selection;
    public final byte kind;

    public DismissLambda(StateHolder selection, byte kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Kind 3 gets label content 6 and every other kind gets content 11, so kinds 1 and 2 share
        // one label.
        Material.textButton(new ClearSelection(selection, kind), new SettingsScreenContent(kind == 3 ? (byte) 6 : (byte) 11), (Composer) composer);
        return Unit.INSTANCE;
    }
}
