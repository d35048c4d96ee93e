package unnamed;

import java.io.Closeable;

/** Stand-in for Kotlin's closeFinally (kotlin-stdlib): hands on to kotlin.io.CloseableKt. */
public final class CloseableKt {
    private CloseableKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
