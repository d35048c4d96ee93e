/*
 * Turns phone number text into bare digits plus an international flag, and compares two such
 * numbers. parse strips formatting and treats + or 00 as an international prefix. sameNumber
 * compares numbers of the same form directly. It bridges national and international forms by
 * treating the difference in length as a country code. matchesAny parses one text and tests it
 * against a list of numbers that are already parsed.
 */
package unnamed;

import java.util.List;

/** Reads phone numbers and matches them across formatting and national or international form. */
public final class NumberCore {
    private static final String FORMATTING = " -.()/";

    private NumberCore() {
    }

    /** The number in text, or null when the text is no phone number. */
    public static ParsedNumber parse(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        boolean international = trimmed.startsWith("+");
        StringBuilder digits = new StringBuilder();
        for (int i = international ? 1 : 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else if (FORMATTING.indexOf(c) < 0) {
                return null;
            }
        }
        // A leading 00 counts as an international prefix only when more digits follow. For
        // example, "0044 20" gives the digits 004420, then 4420, international.
        if (!international && digits.length() > 2 && digits.charAt(0) == '0' && digits.charAt(1) == '0') {
            international = true;
            digits.delete(0, 2);
        }
        // The length bounds are checked after the prefix is removed, so "+12", which has two
        // digits, is rejected.
        if (digits.length() < 3 || digits.length() > 15) {
            return null;
        }
        return new ParsedNumber(digits.toString(), international);
    }

    public static boolean sameNumber(ParsedNumber a, ParsedNumber b) {
        if (a.international == b.international) {
            return a.international ? a.digits.equals(b.digits) : withoutTrunkPrefix(a).equals(withoutTrunkPrefix(b));
        }
        ParsedNumber international = a.international ? a : b;
        String national = withoutTrunkPrefix(a.international ? b : a);
        // Example: international 4420 against national 020. The national form loses its leading
        // zero and becomes 20, the difference is 2, and 4420 ends with 20, so they match.
        int countryCode = international.digits.length() - national.length();
        // The international form is the national number after a country code of one to three digits.
        return international.digits.equals(national)
                || (countryCode >= 1 && countryCode <= 3 && international.digits.endsWith(national));
    }

    public static boolean matchesAny(String number, List<?> parsedNumbers) {
        ParsedNumber parsed = parse(number);
        if (parsed == null) {
            return false;
        }
        for (Object other : parsedNumbers) {
            if (sameNumber(parsed, (ParsedNumber) other)) {
                return true;
            }
        }
        return false;
    }

    private static String withoutTrunkPrefix(ParsedNumber number) {
        String digits = number.digits;
        int start = 0;
        // Stops before the last digit, so an all-zero number keeps one zero instead of becoming
        // empty.
        while (start < digits.length() - 1 && digits.charAt(start) == '0') {
            start++;
        }
        return digits.substring(start);
    }
}
