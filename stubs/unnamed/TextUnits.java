package unnamed;

/** Stand-in for Compose's TextUnit: sizes in sp packed in a long, 0 meaning unspecified. */
public final class TextUnits {
    private static final long SP = 0x1_0000_0000L;

    private TextUnits() {
    }

    public static long sp(int value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFF_FFFFL);
    }

    static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
