package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for WorkManager (androidx.work): unique delayed work, run by a Handler on the main
 * looper when its delay has passed. A run that asks for a retry runs again after a back-off that
 * doubles from 30 seconds.
 */
public final class WorkManager {
    private static final long BACKOFF_MILLIS = 30_000L;
    /** Pending work by unique name, per application. */
    private static final Map<Context, Map<String, Runnable>> PENDING = new WeakHashMap<>();

    private WorkManager() {
    }

    /** Runs worker after delayMillis under name. KEEP leaves pending work of that name in place; APPEND_OR_REPLACE replaces it. */
    public static synchronized void enqueueUniqueWork(Context context, String name, ExistingWorkPolicy policy,
            Class<? extends Worker> worker, long delayMillis, Data input) {
        Context app = context.getApplicationContext();
        Map<String, Runnable> pending = PENDING.computeIfAbsent(app, key -> new HashMap<>());
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable existing = pending.get(name);
        if (existing != null) {
            if (policy == ExistingWorkPolicy.KEEP) {
                return;
            }
            handler.removeCallbacks(existing);
        }
        schedule(app, pending, handler, name, worker, delayMillis, input, 0);
    }

    private static void schedule(Context app, Map<String, Runnable> pending, Handler handler, String name,
            Class<? extends Worker> worker, long delayMillis, Data input, int attempt) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                synchronized (WorkManager.class) {
                    if (pending.get(name) == this) {
                        pending.remove(name);
                    }
                }
                Object result;
                try {
                    result = worker.getConstructor(Context.class, WorkerParameters.class)
                            .newInstance(app, new WorkerParameters(input)).doWork();
                } catch (ReflectiveOperationException e) {
                    Log.e("WorkManager", "Could not create " + worker, e);
                    return;
                }
                if (result instanceof ListenableWorker.Result.Retry) {
                    synchronized (WorkManager.class) {
                        if (!pending.containsKey(name)) {
                            schedule(app, pending, handler, name, worker, BACKOFF_MILLIS << attempt, input, attempt + 1);
                        }
                    }
                }
            }
        };
        pending.put(name, run);
        handler.postDelayed(run, delayMillis);
    }
}
