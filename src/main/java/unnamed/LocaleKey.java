/*
 * Wraps a Locale so that equality, hashing and toString all use its BCP 47 language tag. Two keys
 * whose locales yield the same tag, such as "en-US", compare equal and hash alike, whatever Locale
 * instances they hold.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleKey)) {
            return false;
        }
        // The identity check comes after the type checks, so it only shortcuts the tag comparison
        // and never changes the answer.
        if (this == obj) {
            return true;
        }
        String languageTag = this.locale.toLanguageTag();
        LocaleKey localeKey = (LocaleKey) obj;
        String languageTag2 = localeKey.locale.toLanguageTag();
        return languageTag.equals(languageTag2);
    }

    @Override
    public final int hashCode() {
        String languageTag = this.locale.toLanguageTag();
        return languageTag.hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }
}
