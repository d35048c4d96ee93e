package unnamed;

/** How the phone system is to treat a call. */
public final class CallFlags {
    public final boolean disallow;
    public final boolean reject;
    public final boolean skipNotification;

    public CallFlags(boolean disallow, boolean reject, boolean skipNotification) {
        this.disallow = disallow;
        this.reject = reject;
        this.skipNotification = skipNotification;
    }
}
