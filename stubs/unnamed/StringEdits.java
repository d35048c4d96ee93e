package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's String.replace (kotlin-stdlib). */
public final class StringEdits {
    private StringEdits() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
