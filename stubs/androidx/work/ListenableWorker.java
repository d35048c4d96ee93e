package androidx.work;

/** Stand-in for WorkManager's ListenableWorker (androidx.work), as far as its Result. */
public abstract class ListenableWorker {
    /** What a run of the work asks for. */
    public abstract static class Result {
        /** The work is done. */
        public static final class Success extends Result {
        }

        /** Run the work again later. */
        public static final class Retry extends Result {
        }
    }
}
