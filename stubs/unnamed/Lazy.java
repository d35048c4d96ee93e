package unnamed;

/** Stand-in for Kotlin's Lazy (kotlin-stdlib): a value computed on first access. */
public interface Lazy {
    Object getValue();
}
