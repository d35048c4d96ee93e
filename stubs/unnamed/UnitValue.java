package unnamed;

/** Stand-in for Kotlin's Unit under another name; Unit is the one class behind it. */
public interface UnitValue {
    Unit INSTANCE = Unit.INSTANCE;
}
