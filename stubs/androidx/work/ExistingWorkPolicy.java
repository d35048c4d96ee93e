package androidx.work;

/** Stand-in for WorkManager's ExistingWorkPolicy (androidx.work): what enqueuing does when work of the name is pending. */
public enum ExistingWorkPolicy {
    KEEP,
    APPEND_OR_REPLACE
}
