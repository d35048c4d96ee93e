package unnamed;

import com.telvonor.app.data.AllowedNumberDao_Impl;
import com.telvonor.app.data.CaughtCallDao_Impl;

import kotlin.jvm.functions.Function1;

/**
 * A DAO query with one long argument, picked by kind: 0 delete an allowed number by id, 3 delete
 * caught calls older than a cutoff, 4 caught calls since a time, 5 recent numbered declines.
 */
public final class LongParamCallable implements Function1 {
    private final long value;
    public final byte kind;

    public LongParamCallable(long value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteConnection conn = (SQLiteConnection) connection;
        try {
            switch (kind) {
                case 0:
                    return AllowedNumberDao_Impl.deleteById(value, conn);
                case 3:
                    return CaughtCallDao_Impl.removeOlderThan(value, conn);
                case 4:
                    return CaughtCallDao_Impl.querySince(value, conn);
                default:
                    return CaughtCallDao_Impl.queryRecentDeclines(value, conn);
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
