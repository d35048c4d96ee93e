/*
 * A Throwable that carries a message and a kind byte but no stack trace.
 */
package unnamed;

public final class SilentException extends Throwable {
    public final byte kind;

    public SilentException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    /**
     * Returning this skips capturing the stack, which keeps construction cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
