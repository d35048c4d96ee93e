/*
 * Restart lambda that calls dayCallList again, with the arguments captured at construction, when
 * the composer asks this scope to recompose.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Draws dayCallList again with the arguments it had. */
public final class DayRestart implements Function2 {
    private final long dayStart;
    private final List<?> calls;
    private final List<?> listed;
    private final ZonedDateTime now;
    private final Function1 onBlock;
    private final Function0 onDismiss;
    private final int changed;

    public DayRestart(long dayStart, List<?> calls, List<?> listed, ZonedDateTime now, Function1 onBlock, Function0 onDismiss, int changed) {
        this.dayStart = dayStart;
        this.calls = calls;
        this.listed = listed;
        this.now = now;
        this.onBlock = onBlock;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting the low bit of the captured change flags marks this as a forced recomposition,
        // in the Compose convention. dayCallList then redraws even when its arguments compare
        // equal.
        DayCallsKt.dayCallList(dayStart, calls, listed, now, onBlock, onDismiss, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
