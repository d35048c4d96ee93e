package unnamed;

/** Stand-in for Compose's scope of an item of a list (LazyItemScope). */
public final class ListScope {
    public static final ListScope INSTANCE = new ListScope();

    private ListScope() {
    }
}
