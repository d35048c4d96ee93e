package unnamed;

/** Stand-in for WorkManager's Result.Success (androidx.work): the work is done. */
public final class WorkSuccess extends WorkResult {
}
