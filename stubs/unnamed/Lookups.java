package unnamed;

import kotlin.text.CharsKt;

/** Stand-in for Kotlin's checkRadix (kotlin-stdlib). */
public final class Lookups {
    private Lookups() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
