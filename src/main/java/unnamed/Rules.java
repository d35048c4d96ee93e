package unnamed;

import com.telvonor.app.screening.DeclineReason;

/** Decides whether a call rings or is declined. */
public final class Rules {
    private static final Decision RING = new Decision(false, null);

    private Rules() {
    }

    public static Decision decide(boolean catchingEnabled, boolean declineUnverified, CallInfo call, boolean allowListed, boolean isCallback) {
        // Catching off, outgoing calls, allowed numbers, contacts and recent callbacks ring.
        if (!catchingEnabled || !call.incoming || allowListed || call.contactStatus == ContactStatus.IN_CONTACTS || isCallback) {
            return RING;
        }
        if (call.presentation != Presentation.VISIBLE) {
            return new Decision(true, DeclineReason.HIDDEN_OR_UNKNOWN);
        }
        // Without contacts access (or after a failed lookup) the caller may be a contact, so
        // numbered calls ring.
        if (call.contactStatus == ContactStatus.CONTACTS_NOT_ALLOWED) {
            return RING;
        }
        if (call.verification == Verification.FAILED) {
            return new Decision(true, DeclineReason.VERIFICATION_FAILED);
        }
        if (declineUnverified && call.verification == Verification.NOT_VERIFIED) {
            return new Decision(true, DeclineReason.NOT_VERIFIED);
        }
        return RING;
    }
}
