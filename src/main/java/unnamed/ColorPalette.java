/*
 * Holds sixteen colour values as longs in fixed positional slots, exposing slot 5 as the
 * secondary-text tone and slot 9 as the alert tone. Equality and hashing cover all sixteen slots,
 * so two palettes built from the same arguments in the same order compare equal and hash alike.
 */
package unnamed;

public final class ColorPalette {

    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color14;
    public final long color15;
    public final long color16;

    /**
     * Arguments are stored strictly by position, so swapping two of them changes which colours the
     * accessors return; the fifth argument is what getSecondaryTone yields and the ninth what
     * getAlertTone yields.
     */
    public ColorPalette(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13, long color14, long color15, long color16) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
        this.color16 = color16;
    }

    /** The colour of secondary text. */
    public final long getSecondaryTone() {
        return this.color5;
    }

    /** The colour of warnings. */
    public final long getAlertTone() {
        return this.color9;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // As the class is final, the instanceof test accepts only ColorPalette itself, which keeps
        // equality symmetric.
        if (obj == null || !(obj instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette) obj;
        // Palettes are equal only when all sixteen slots match in order.
        return this.color1 == colorPalette.color1 && this.color2 == colorPalette.color2 && this.color3 == colorPalette.color3 && this.color4 == colorPalette.color4 && this.color5 == colorPalette.color5 && this.color6 == colorPalette.color6 && this.color7 == colorPalette.color7 && this.color8 == colorPalette.color8 && this.color9 == colorPalette.color9 && this.color10 == colorPalette.color10 && this.color11 == colorPalette.color11 && this.color12 == colorPalette.color12 && this.color13 == colorPalette.color13 && this.color14 == colorPalette.color14 && this.color15 == colorPalette.color15 && this.color16 == colorPalette.color16;
    }

    @Override
    public final int hashCode() {
        // Expands to h1*31^15 + h2*31^14 + ... + h15*31 + h16, where hN is Long.hashCode of
        // colorN: color1 starts as h1*31, each combine adds the next hash and multiplies by 31,
        // and color16 is added last without a multiply.
        return Long.hashCode(this.color16) + combine(this.color15, combine(this.color14, combine(this.color13, combine(this.color12, combine(this.color11, combine(this.color10, combine(this.color9, combine(this.color8, combine(this.color7, combine(this.color6, combine(this.color5, combine(this.color4, combine(this.color3, combine(this.color2, Long.hashCode(this.color1) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /** Folds value into acc: (acc + its hash) times factor. */
    private static int combine(long value, int acc, int factor) {
        // Overflow in the addition or the multiply wraps around silently, so hashCode stays
        // defined for any colour values.
        return (acc + Long.hashCode(value)) * factor;
    }
}
