package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Room's FlowUtil.createFlow (androidx.room). */
public final class RoomFlows {
    private RoomFlows() {
    }

    public static Flow createFlow(RoomDatabase db, String[] tables, Function1 query) {
        return new Flow(db, tables, query);
    }
}
