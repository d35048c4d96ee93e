package unnamed;

import com.telvonor.app.screening.DeclineReason;

/** The rules' answer: decline or ring, and why a declined call was declined. */
public final class Decision {
    public final boolean decline;
    public final DeclineReason reason;

    public Decision(boolean decline, DeclineReason reason) {
        this.decline = decline;
        this.reason = reason;
    }
}
