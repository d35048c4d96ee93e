package unnamed;

/** A phone number without its formatting. */
public final class ParsedNumber {
    /** The digits, without an international prefix (+ or 00). */
    public final String digits;
    /** Whether the number was written with its country code (+ or 00). */
    public final boolean international;

    public ParsedNumber(String digits, boolean international) {
        this.digits = digits;
        this.international = international;
    }

    /** The number as a lookup key: its digits, after a + when international. */
    public String key() {
        return international ? "+" + digits : digits;
    }
}
