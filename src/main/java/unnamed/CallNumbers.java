package unnamed;

/** The number of a call, as the rules and the history use it. */
public final class CallNumbers {
    private CallNumbers() {
    }

    public static String numberOf(CallInfo call) {
        return call.number;
    }
}
