package unnamed;

/** Stand-in for WorkManager's ListenableWorker.Result (androidx.work). */
public abstract class WorkResult {
}
