/*
 * Draws one day's calls inside a sheet: a header row with the day name and a back button, then one
 * of three bodies. The choice of body sets the key of a replaceable group, so moving between
 * loading, empty and the call list drops the old body's slots. Each call row sits in its own
 * group, keyed by the call's id, and a tap on it writes that call into the shared selection
 * holder.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The day sheet's content: the day's name and a back button, then its calls newest first, each a
 * row that selects its call; loading while the calls are not there yet, empty_day when it has none.
 */
public final class DayListContent implements Function3 {
    private final Function0 onDismiss;
    private final StateHolder selection;
    private final String dayName;
    private final ZonedDateTime now;
    private final List<?> dayCalls;
    private final List<?> calls;

    public DayListContent(Function0 onDismiss, StateHolder selection, String dayName, ZonedDateTime now, List<?> dayCalls, List<?> calls) {
        this.onDismiss = onDismiss;
        this.selection = selection;
        this.dayName = dayName;
        this.now = now;
        this.dayCalls = dayCalls;
        this.calls = calls;
    }

    @Override
    public Object invoke(Object sheet, Object composer, Object changed) {
        Composer host = (Composer) composer;
        Material.row(SizeMods.fillMaxWidth, () -> {
            Texts.text(dayName, new WeightMod(1.0f, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((DialogStyle) host.consume(LocalDialogStyle.key)).headingStyle, host, 0, 0, 131070);
            Material.textButton(onDismiss, new SettingsScreenContent((byte) 3), host);
        }, host);
        // Keys 1, 2 and 3 stand for loading, empty and list. calls is checked first because null
        // means the history has not arrived yet. dayCalls is read only once calls is non-null.
        host.startReplace(calls == null ? 1 : dayCalls.isEmpty() ? 2 : 3);
        if (calls == null) {
            new SettingsScreenContent((byte) 20).invoke(ListScope.INSTANCE, host, 0);
        } else if (dayCalls.isEmpty()) {
            new SettingsScreenContent((byte) 9).invoke(ListScope.INSTANCE, host, 0);
        } else {
            for (Object call : dayCalls) {
                // Keying by id keeps each row's slots with its call when rows come or go. Every
                // entry must be a CaughtCallEntity for this cast, and its id is narrowed to int.
                host.startReplace((int) ((CaughtCallEntity) call).id);
                DayCallsKt.callRow((CallRecord) call, now, () -> {
                    selection.setValue(call);
                    return Unit.INSTANCE;
                }, host, 0);
                host.end(false);
            }
        }
        host.end(false);
        return Unit.INSTANCE;
    }
}
