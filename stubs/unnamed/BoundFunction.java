package unnamed;

/** Stand-in for Kotlin's FunctionReferenceImpl (kotlin-stdlib): a function bound to its receiver. */
public abstract class BoundFunction {
    public final Object receiver;

    protected BoundFunction(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }
}
