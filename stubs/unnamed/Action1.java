package unnamed;

/** Stand-in for Kotlin's Function1 (kotlin-stdlib): a function of one argument. */
public interface Action1 {
    Object invoke(Object value);
}
