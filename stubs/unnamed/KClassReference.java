package unnamed;

/** Stand-in for Kotlin's ClassReference (kotlin-stdlib): a KClass that is equal for equal Java classes. */
public final class KClassReference implements KClass {
    public final Class<?> jClass;

    public KClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClassReference && ((KClassReference) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
