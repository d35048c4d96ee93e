package unnamed;

/** Stand-in for WorkManager's Result.Retry (androidx.work): run the work again later. */
public final class WorkRetry extends WorkResult {
}
