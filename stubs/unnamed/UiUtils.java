package unnamed;

/** Stand-ins for Compose's stringResource under the name the history rows use. */
public final class UiUtils {
    private UiUtils() {
    }

    public static String stringRes(int id, Composer composer) {
        return composer.context.getString(id);
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        return composer.context.getString(id, args);
    }
}
