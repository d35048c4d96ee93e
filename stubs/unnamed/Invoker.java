package unnamed;

/** Stand-in for Kotlin's Function1 under its other name (kotlin-stdlib); the same thing as Action1. */
public interface Invoker extends Action1 {
}
