package unnamed;

/** Stand-in for Kotlin's Function0 (kotlin-stdlib): a function of no arguments. */
public interface Action0 {
    Object invoke();
}
