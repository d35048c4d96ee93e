package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** Stand-in for androidx.lifecycle's ViewModel: a holder of screen state with a coroutine scope that closing cancels. */
public abstract class ViewModel implements AutoCloseable {
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));

    protected void onCleared() {
    }

    @Override
    public final void close() {
        CoroutineScopeKt.cancel(scope, null);
        onCleared();
    }
}
