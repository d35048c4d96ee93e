package unnamed;

/** Stand-in for Kotlin's Function3 (kotlin-stdlib); as a composable lambda it takes a scope, the composer and its flags. */
public interface Store {
    Object invoke(Object first, Object second, Object third);
}
