package unnamed;

import java.time.ZonedDateTime;

/** Times that the history goes by. */
public final class TimeUtil {
    /** The history covers seven days: today and the six before it. */
    public static final int HISTORY_DAYS = 7;

    private TimeUtil() {
    }

    /** The start of the oldest day in the history. */
    public static long cutoffMillis(ZonedDateTime now) {
        return now.toLocalDate().minusDays(HISTORY_DAYS - 1).atStartOfDay(now.getZone()).toInstant().toEpochMilli();
    }
}
