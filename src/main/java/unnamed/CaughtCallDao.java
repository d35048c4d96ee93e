package unnamed;

import java.util.List;

/** The history of declined calls. */
public interface CaughtCallDao {
    /** Calls caught from fromEpochMillis (inclusive) to toEpochMillis (exclusive). */
    int countBetween(long fromEpochMillis, long toEpochMillis);

    void deleteAll();

    /** Removes calls caught before the cutoff and returns how many went. */
    int deleteOlderThan(long cutoffEpochMillis);

    void insert(CaughtCallEntity entity);

    /** Calls caught since the given time, newest first, again after each change. */
    Flow observeSince(long sinceEpochMillis);

    /** Numbered declines since the given time. */
    List<RecentDecline> recentDeclines(long sinceEpochMillis);
}
