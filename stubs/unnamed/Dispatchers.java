package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' Dispatchers: hands on to kotlinx-coroutines-core. */
public final class Dispatchers {
    public static final CoroutineContext IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
