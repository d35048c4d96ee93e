package unnamed;

/** A row of caught_calls: a declined call, when it came, its number if any, and the DeclineReason name. */
public final class CaughtCallEntity implements CallRecord {
    public final long id;
    public final long caughtAt;
    public final String number;
    public final String reason;

    public CaughtCallEntity(long id, long caughtAt, String number, String reason) {
        this.id = id;
        this.caughtAt = caughtAt;
        this.number = number;
        this.reason = reason;
    }

    @Override
    public long getTimestamp() {
        return caughtAt;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getReason() {
        return reason;
    }
}
