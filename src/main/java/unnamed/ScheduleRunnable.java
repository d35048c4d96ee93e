package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;

/** Scheduling work for its own thread, picked by kind: 2 schedules the evening summary, keeping one already pending. */
public final class ScheduleRunnable implements Runnable {
    private final Context context;
    public final byte kind;

    public ScheduleRunnable(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        SummaryScheduler.enqueue(context, ExistingWorkPolicy.KEEP);
    }
}
