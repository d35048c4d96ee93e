package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-ins for small library lambdas (by kind: 0 Arrangement's default alignment) and Kotlin's missing-branch error. */
public final class SharedHelpers {
    public final byte kind;

    public SharedHelpers(byte kind) {
        this.kind = kind;
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
