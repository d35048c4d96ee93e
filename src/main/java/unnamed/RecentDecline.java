package unnamed;

/** A numbered decline and when it happened, for the callback rule. */
public final class RecentDecline {
    public final String number;
    public final long time;

    public RecentDecline(String number, long time) {
        this.number = number;
        this.time = time;
    }
}
