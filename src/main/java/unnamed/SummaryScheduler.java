package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import com.telvonor.app.worker.DailySummaryWorker;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;

/** Schedules the evening summary: the next evening, and the day of calls before it. */
public final class SummaryScheduler {
    public static final String WORK_NAME = "daily_summary";
    /** The summary comes at 20:00 local time. */
    public static final int SUMMARY_HOUR = 20;

    private SummaryScheduler() {
    }

    public static void enqueue(Context context, ExistingWorkPolicy policy) {
        long now = System.currentTimeMillis();
        ZonedDateTime target = nextTarget(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()));
        Map<String, Long> input = new HashMap<>();
        // The window is the day before the target, evening to evening.
        input.put("window_start", target.minusDays(1).toInstant().toEpochMilli());
        input.put("window_end", target.toInstant().toEpochMilli());
        input.put("target_epoch", target.toInstant().toEpochMilli());
        WorkManager.enqueueUniqueWork(context, WORK_NAME, policy, DailySummaryWorker.class,
                target.toInstant().toEpochMilli() - now, new Data(input));
    }

    /** Today's summary time when it is still ahead, else tomorrow's. */
    static ZonedDateTime nextTarget(ZonedDateTime now) {
        ZonedDateTime today = now.toLocalDate().atTime(SUMMARY_HOUR, 0).atZone(now.getZone());
        return today.isAfter(now) ? today : today.plusDays(1);
    }
}
