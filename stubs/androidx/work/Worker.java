package androidx.work;

import android.content.Context;

/** Stand-in for WorkManager's Worker (androidx.work), with the fields that workers here read. */
public abstract class Worker extends ListenableWorker {
    public final Context mAppContext;
    public final WorkerParameters mWorkerParams;

    public Worker(Context context, WorkerParameters parameters) {
        this.mAppContext = context.getApplicationContext();
        this.mWorkerParams = parameters;
    }

    public abstract Result doWork();
}
