package unnamed;

import kotlin.LazyKt;

/** Stand-in for Kotlin's SynchronizedLazyImpl: hands on to kotlin-stdlib's lazy(), which runs the initializer once. */
public final class SynchronizedLazy implements Lazy {
    private final kotlin.Lazy<Object> lazy;

    public SynchronizedLazy(Action0 initializer) {
        this.lazy = LazyKt.lazy(initializer::invoke);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }
}
