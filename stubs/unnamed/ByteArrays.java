package unnamed;

import kotlin.collections.ArraysKt;

/** Stand-in for Kotlin's ByteArray.plus (kotlin-stdlib). */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
