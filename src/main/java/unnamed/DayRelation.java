package unnamed;

/** Where a call's day lies from today. */
public enum DayRelation {
    TODAY,
    YESTERDAY,
    EARLIER
}
