package unnamed;

/** Stand-in for Kotlin's Function2 (kotlin-stdlib); as a composable lambda it takes the composer and its flags. */
public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
