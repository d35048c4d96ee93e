package unnamed;

/** The network's check of the caller's number. */
public enum Verification {
    PASSED,
    FAILED,
    NOT_VERIFIED
}
