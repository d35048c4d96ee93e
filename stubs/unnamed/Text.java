package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's text functions under another name (kotlin-stdlib): Strings's, and indexOf. */
public final class Text extends Strings {
    private Text() {
    }

    /** The first index of c in text from start; bits 2 and 4 of mask give start 0 and a case-sensitive search. */
    public static int indexOf(CharSequence text, char c, int start, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : start, false);
    }
}
