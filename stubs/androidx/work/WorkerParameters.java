package androidx.work;

/** Stand-in for WorkManager's WorkerParameters (androidx.work): the work's input. */
public final class WorkerParameters {
    public final Data mInputData;

    public WorkerParameters(Data inputData) {
        this.mInputData = inputData;
    }
}
