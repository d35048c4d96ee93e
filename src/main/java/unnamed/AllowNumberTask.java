package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Allows a number: adds it to allowed_numbers with its lookup key (Dispatcher kind 6, on the IO dispatcher). */
public final class AllowNumberTask implements Function2<Object, Object, Object> {
    private final AppSettings settings;
    private final String number;

    public AllowNumberTask(AppSettings settings, String number, Continuation<?> completion) {
        this.settings = settings;
        this.number = number;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ParsedNumber parsed = NumberCore.parse(number);
        String key = parsed != null ? parsed.key() : number.trim();
        settings.database.allowedNumberDao().insert(new AllowedNumberEntity(0L, System.currentTimeMillis(), number, key));
        return Unit.INSTANCE;
    }
}
