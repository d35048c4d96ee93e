package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes a history dialog by clearing the selected call; kinds 8, 9 and 10 are its three dialogs. */
public final class ClearSelection implements Function0 {
    private final StateHolder selection;
    public final byte kind;

    public ClearSelection(StateHolder selection, byte kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selection.setValue(null);
        return Unit.INSTANCE;
    }
}
