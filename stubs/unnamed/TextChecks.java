package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's isBlank (kotlin-stdlib). */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
