package unnamed;

/** An unlock code read from its text: the user number and the signature over it. */
public final class FoundingCode {
    public final int number;
    public final byte[] signature;

    public FoundingCode(int number, byte[] signature) {
        this.number = number;
        this.signature = signature;
    }
}
