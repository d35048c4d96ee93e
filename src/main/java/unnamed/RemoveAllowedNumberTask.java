package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Removes an allowed number by id (Dispatcher kind 9, on the IO dispatcher), so its calls are screened again. */
public final class RemoveAllowedNumberTask implements Function2<Object, Object, Object> {
    private final AppSettings settings;
    private final long id;

    public RemoveAllowedNumberTask(AppSettings settings, long id, Continuation<?> completion) {
        this.settings = settings;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        settings.database.allowedNumberDao().delete(id);
        return Unit.INSTANCE;
    }
}
