package unnamed;

import java.util.Arrays;

/** DER encoding for signature checks. */
public final class Asn1 {
    private Asn1() {
    }

    /** An unsigned big-endian number as a DER INTEGER: tag 2, short length, minimal bytes, a leading 0 when the top bit is set. */
    public static byte[] encodeInteger(byte[] magnitude) {
        int start = 0;
        while (start < magnitude.length - 1 && magnitude[start] == 0) {
            start++;
        }
        byte[] value = Arrays.copyOfRange(magnitude, start, magnitude.length);
        if ((value[0] & 0x80) != 0) {
            value = ByteArrays.concat(new byte[] {0}, value);
        }
        return ByteArrays.concat(new byte[] {2, (byte) value.length}, value);
    }
}
