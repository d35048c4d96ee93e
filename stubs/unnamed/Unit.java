package unnamed;

/** Stand-in for Kotlin's Unit (kotlin-stdlib): the one value of functions that return nothing. */
public final class Unit implements UnitValue {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
