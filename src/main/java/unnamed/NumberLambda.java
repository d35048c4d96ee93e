package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A call's number in a history dialog, formatted for display, by kind: 0 as the text, 1 as the title. */
public final class NumberLambda implements Function2 {
    private final String number;
    public final byte kind;

    public NumberLambda(String number, byte kind) {
        this.number = number;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer host = (Composer) composer;
        Texts.text(DayCallsKt.displayNumber(number, host), null, 0L, 0L, kind == 0 ? FontWeight.Bold : null,
                0L, 0L, 0, false, 0, 0, null, host, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
