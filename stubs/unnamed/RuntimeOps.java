package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

import kotlin.Unit;

/** Stand-ins for Compose runtime functions: rememberComposableLambda and collectAsState. */
public final class RuntimeOps {
    private RuntimeOps() {
    }

    public static ComposableContent rememberLambda(int key, Object block, Composer composer) {
        return new ComposableContent(key, true, block);
    }

    /** Compose's remember: the value in the next slot, which create makes on the first pass. */
    @SuppressWarnings("unchecked")
    public static <T> T remember(Composer composer, Supplier<T> create) {
        Object slot = composer.remembered();
        if (slot == Composer.EMPTY) {
            slot = create.get();
            composer.remember(slot);
        }
        return (T) slot;
    }

    /** The latest value that flow emitted, initial before the first; a new value starts a new pass. */
    public static Object collectAsState(Flow flow, Object initial, Composer composer) {
        Object slot = composer.remembered();
        if (!(slot instanceof Collected) || ((Collected) slot).flow != flow) {
            if (slot instanceof Collected) {
                ((Collected) slot).close();
            }
            slot = new Collected(flow, initial);
            composer.remember(slot);
        }
        return ((Collected) slot).state.getValue();
    }

    /** A flow's collection, remembered in a slot and closed when its group leaves the composition. */
    private static final class Collected implements AutoCloseable {
        final Flow flow;
        final StateHolder state;
        private final AutoCloseable handle;

        Collected(Flow flow, Object initial) {
            this.flow = flow;
            this.state = MiscRuntime.newState(initial);
            Handler main = new Handler(Looper.getMainLooper());
            this.handle = flow.collect(value -> {
                main.post(() -> state.setValue(value));
                return Unit.INSTANCE;
            });
        }

        @Override
        public void close() {
            try {
                handle.close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
