package unnamed;

import com.telvonor.app.screening.DeclineReason;

/** The branch that callRow takes for each DeclineReason, by ordinal. */
public final class ReasonSwitch {
    public static final int[] ordinals = new int[DeclineReason.values().length];

    static {
        ordinals[DeclineReason.VERIFICATION_FAILED.ordinal()] = 1;
        ordinals[DeclineReason.HIDDEN_OR_UNKNOWN.ordinal()] = 2;
        ordinals[DeclineReason.NOT_VERIFIED.ordinal()] = 3;
    }

    private ReasonSwitch() {
    }
}
