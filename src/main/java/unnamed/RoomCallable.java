package unnamed;

import com.telvonor.app.data.AllowedNumberDao_Impl;
import com.telvonor.app.data.CaughtCallDao_Impl;

import kotlin.jvm.functions.Function1;

/** A DAO query without arguments, picked by kind: 2 allowed numbers newest first, 3 all allowed numbers, 23 clear caught calls. */
public final class RoomCallable implements Function1 {
    public final byte kind;

    public RoomCallable(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        switch (kind) {
            case 2:
                return AllowedNumberDao_Impl.selectAllOrdered((SQLiteConnection) connection);
            case 3:
                return AllowedNumberDao_Impl.selectAll((SQLiteConnection) connection);
            default:
                return CaughtCallDao_Impl.removeAll((SQLiteConnection) connection);
        }
    }
}
