package unnamed;

/** A caught call as the history shows it; CaughtCallEntity is one. */
public interface CallRecord {
    long getTimestamp();

    String getNumber();

    String getReason();
}
