package unnamed;

/** Stand-in for Compose's Color: an ARGB colour in the upper half of a long, 0 meaning unspecified. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    static int argb(long value) {
        return (int) (value >>> 32);
    }
}
