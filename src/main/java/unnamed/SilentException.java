package unnamed;

public final class SilentException extends Throwable {
    public final byte kind;

    public SilentException(String str, byte b) {
        super(str);
        this.kind = b;
    }

    @Override
    public final Throwable fillInStackTrace() {
        byte b = this.kind;
        synchronized (this) {
            switch (b) {
                case 0:
                    return this;
                default:
                    return this;
            }
        }
    }
}
