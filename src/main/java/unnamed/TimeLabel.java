package unnamed;

/** A call's time as a row shows it: its day's relation to today, the time, and the date when earlier. */
public final class TimeLabel {
    public final DayRelation relation;
    public final String time;
    public final String date;

    public TimeLabel(DayRelation relation, String time, String date) {
        this.relation = relation;
        this.time = time;
        this.date = date;
    }
}
