package unnamed;

import java.nio.charset.Charset;

/** Stand-in for Kotlin's Charsets (kotlin-stdlib). */
public final class Encodings {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Encodings() {
    }
}
