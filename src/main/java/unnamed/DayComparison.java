package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;

/** Compares calendar days for the history's time labels. */
public final class DayComparison {
    /** The time of day at which days are compared. */
    public static final LocalTime referenceTime = LocalTime.MIDNIGHT;

    private DayComparison() {
    }

    public static DayRelation compareDays(LocalDate day, LocalDate today) {
        if (day.equals(today)) {
            return DayRelation.TODAY;
        }
        return day.equals(today.minusDays(1)) ? DayRelation.YESTERDAY : DayRelation.EARLIER;
    }
}
