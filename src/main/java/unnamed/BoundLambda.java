/*
 * One Function2 plays two roles, chosen by whether call is set. Either it is a restart block that
 * runs callRow again with its saved arguments, or it is the allow button's content, which passes
 * the number to onBlock and closes the dialog.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The history's lambdas that carry their arguments: built from a call, it draws callRow again;
 * built from onBlock, a number and the selection, it is the button that allows the number.
 */
public final class BoundLambda implements Function2 {
    private final CallRecord call;
    private final ZonedDateTime now;
    private final Function0 onClick;
    /**
     * The caller's change flags. invoke ORs in 1, which callRow gives to shouldExecute as its
     * first argument, so the restarted row is drawn again.
     */
    private final int changed;
    private final Function1 onBlock;
    private final String number;
    private final StateHolder selection;

    public BoundLambda(CallRecord call, ZonedDateTime now, Function0 onClick, int changed) {
        this.call = call;
        this.now = now;
        this.onClick = onClick;
        this.changed = changed;
        this.onBlock = null;
        this.number = null;
        this.selection = null;
    }

    public BoundLambda(Function1 onBlock, String number, StateHolder selection) {
        this.call = null;
        this.now = null;
        this.onClick = null;
        this.changed = 0;
        this.onBlock = onBlock;
        this.number = number;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (call != null) {
            DayCallsKt.callRow(call, now, onClick, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
        // The selection is cleared after onBlock runs, and dayCallList shows no dialog for a null
        // selection.
        Material.textButton(() -> {
            onBlock.invoke(number);
            selection.setValue(null);
            return Unit.INSTANCE;
        }, new SettingsScreenContent((byte) 5), (Composer) composer);
        return Unit.INSTANCE;
    }
}
