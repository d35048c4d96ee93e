package unnamed;

/** Stand-in for Compose's stringResource, with and without format arguments. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return composer.context.getString(id);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Composer composer) {
        return composer.context.getString(id, args);
    }
}
