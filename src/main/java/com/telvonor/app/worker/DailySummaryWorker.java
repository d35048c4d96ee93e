/*
 * Runs as a WorkManager task that reads a summary window and a target time from its input data. It
 * removes caught calls older than the TimeUtil cutoff, counts calls caught inside the window, and
 * passes a non-zero count to SummaryNotification. It then queues the following run through
 * SummaryScheduler. Pruning happens on each run that gets this far, even one that is not yet due.
 */
package com.telvonor.app.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telvonor.app.data.AppDatabase;

import java.time.ZonedDateTime;

import unnamed.CaughtCallDao;
import unnamed.SummaryNotification;
import unnamed.SummaryScheduler;
import unnamed.TimeUtil;

/**
 * Prunes old history, posts a summary if calls were caught in the given window, and always
 * schedules the next run.
 */
public final class DailySummaryWorker extends Worker {
    private static final String TAG = "SpamCatcher";

    public DailySummaryWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public final Result doWork() {
        Context context = this.mAppContext;
        WorkerParameters params = this.mWorkerParams;
        try {
            long windowStart = params.mInputData.getLong("window_start");
            long windowEnd = params.mInputData.getLong("window_end");
            long target = params.mInputData.getLong("target_epoch");
            AppDatabase db = AppDatabase.Companion.getInstance(context);
            CaughtCallDao caughtCalls = db.caughtCallDao();
            ZonedDateTime now = ZonedDateTime.now();
            caughtCalls.deleteOlderThan(TimeUtil.cutoffMillis(now));
            // A run up to one minute before the target time counts as due; earlier runs post nothing.
            boolean dueNow = target <= 0 || System.currentTimeMillis() + 60_000L >= target;
            // A negative start, or an end that is not after the start, skips counting.
            if (dueNow && windowStart >= 0 && windowEnd > windowStart) {
                int count = caughtCalls.countBetween(windowStart, windowEnd);
                if (count > 0) {
                    SummaryNotification.post(context, count, target);
                }
            }
            SummaryScheduler.enqueue(context.getApplicationContext(), ExistingWorkPolicy.APPEND_OR_REPLACE);
            return new Result.Success();
        } catch (Throwable th) {
            Log.e(TAG, "Evening note failed and will be tried again", th);
            // Any exception, including one from scheduling, returns Retry. WorkManager then runs
            // doWork again later, and the prune runs again with it.
            return new Result.Retry();
        }
    }
}
