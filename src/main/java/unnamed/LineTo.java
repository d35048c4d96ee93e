/*
 * An immutable path element, a y11 created with the constant 3, that carries one x, y float point.
 * Equality and hashing compare the two coordinates, and toString prints them.
 */
package unnamed;

public final class LineTo extends y11 {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineTo)) {
            return false;
        }
        LineTo lineTo = (LineTo) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f. hashCode relies on
        // Float.hashCode, which agrees with both cases.
        if (Float.compare(this.x, lineTo.x) != 0 || Float.compare(this.y, lineTo.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LineTo(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(')');
        return builder.toString();
    }
}
