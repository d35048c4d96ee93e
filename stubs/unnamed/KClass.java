package unnamed;

/** Stand-in for Kotlin's KClass (kotlin-stdlib): a class as a map key. */
public interface KClass {
}
