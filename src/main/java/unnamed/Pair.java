/*
 * Holds two values that may be null as an immutable, serializable pair, with value equality, a
 * 31-based combined hash and a "(first, second)" text form.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both components are compared with Intrinsics.areEqual, so nulls are handled.
        return this == obj || ((obj instanceof Pair) && Intrinsics.areEqual(this.first, ((Pair) obj).first) && Intrinsics.areEqual(this.second, ((Pair) obj).second));
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // A null component counts as 0, so a null first and a second whose hash is 5 give 0 * 31 +
        // 5 = 5.
        return (hashCode * 31) + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
