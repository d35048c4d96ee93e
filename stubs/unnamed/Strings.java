package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's text functions (kotlin-stdlib): hands on to StringsKt. */
public class Strings {
    Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
