package unnamed;

/** A row of allowed_numbers. id 0 lets the database pick the next one. */
public final class AllowedNumberEntity implements ListedEntry {
    public final long id;
    public final long addedAt;
    /** The number as the user allowed it (column displayNumber). */
    public final String number;
    /** The number with its formatting removed, for lookups. */
    public final String numberKey;

    public AllowedNumberEntity(long id, long addedAt, String displayNumber, String numberKey) {
        this.id = id;
        this.addedAt = addedAt;
        this.number = displayNumber;
        this.numberKey = numberKey;
    }

    @Override
    public String getNumber() {
        return number;
    }
}
