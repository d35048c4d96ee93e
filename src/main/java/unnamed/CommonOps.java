package unnamed;

import java.util.List;

/**
 * Number matching under the names the history uses (NumberCore's), beside Material's bottom
 * sheet merged under this name, which hands on to the stand-in.
 */
public final class CommonOps {
    private CommonOps() {
    }

    public static ParsedNumber parseEntry(String text) {
        return NumberCore.parse(text);
    }

    public static boolean matchesAny(String number, List<?> parsedNumbers) {
        return NumberCore.matchesAny(number, parsedNumbers);
    }

    /** The day sheet: dragHandle, or a plain handle, over content. */
    public static void renderScreen(Modifier modifier, Object dragHandle, Object content, Composer composer, int changed, int mask) {
        Material.sheet(null, dragHandle, content, composer);
    }
}
