package unnamed;

/** What the rules know of one call. number is null when the call has none. */
public final class CallInfo {
    public final boolean incoming;
    public final ContactStatus contactStatus;
    public final Presentation presentation;
    public final Verification verification;
    public final String number;

    public CallInfo(boolean incoming, ContactStatus contactStatus, Presentation presentation, Verification verification, String number) {
        this.incoming = incoming;
        this.contactStatus = contactStatus;
        this.presentation = presentation;
        this.verification = verification;
        this.number = number;
    }
}
