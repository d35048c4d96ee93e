/*
 * Records where one v6 value sits in an outer offset space: its offsets run from startIndex to
 * endIndex, its lines from startLineIndex to endLineIndex, and its vertical extent from top to
 * bottom. Method a moves a packed local range into outer offsets by adding startIndex, and b moves
 * an outer offset back by subtracting it.
 */
package unnamed;

public final class ParagraphInfo {
    public final int endIndex;
    public final int endLineIndex;
    public final v6 paragraph;
    public final float bottom;
    public final float top;
    public final int startIndex;
    public final int startLineIndex;

    public ParagraphInfo(v6 paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * When preserveSentinel is set and ir1.b matches range against the ir1.b value, that value is
     * returned unchanged and no shift is applied.
     */
    public final long a(long range, boolean preserveSentinel) {
        if (preserveSentinel) {
            long sentinel = ir1.b;
            if (ir1.b(range, sentinel)) {
                return sentinel;
            }
        }
        int ignored = ir1.c;
        int start = this.startIndex;
        // The upper 32 bits of range hold one offset and the lower 32 bits the other, and each is
        // read as a signed int. For example, with halves 2 and 5 and startIndex 10, the call
        // becomes o90.e(12, 15).
        return o90.e(((int) (range >> 32)) + start, start + ((int) (range & 4294967295L)));
    }

    public final int b(int offset) {
        // z80.l receives the offset together with startIndex and endIndex, and startIndex is
        // subtracted from its result to give a paragraph-local offset.
        return z80.l(offset, this.startIndex, this.endIndex) - this.startIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
        // The paragraph is compared by reference, while hashCode calls paragraph.hashCode(). Equal
        // instances therefore always share a hash.
        if (this.paragraph == paragraphInfo.paragraph && this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex && this.startLineIndex == paragraphInfo.startLineIndex && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0 && Float.compare(this.bottom, paragraphInfo.bottom) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are folded through nested cz0 calls in equals order, starting from the
        // paragraph hash times 31, and bottom's hash is added last.
        return Float.hashCode(this.bottom) + cz0.b(this.top, cz0.c(this.endLineIndex, cz0.c(this.startLineIndex, cz0.c(this.endIndex, cz0.c(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ParagraphInfo(paragraph=");
        builder.append(this.paragraph);
        builder.append(", startIndex=");
        builder.append(this.startIndex);
        builder.append(", endIndex=");
        builder.append(this.endIndex);
        builder.append(", startLineIndex=");
        builder.append(this.startLineIndex);
        builder.append(", endLineIndex=");
        builder.append(this.endLineIndex);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append(')');
        return builder.toString();
    }
}
