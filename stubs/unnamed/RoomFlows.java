package unnamed;

/** Stand-in for Room's FlowUtil.createFlow (androidx.room). */
public final class RoomFlows {
    private RoomFlows() {
    }

    public static Flow createFlow(RoomDatabase db, String[] tables, Invoker query) {
        return new Flow(db, tables, query);
    }
}
