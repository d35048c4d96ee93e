package unnamed;

/** Stand-in for Kotlin's Reflection.getOrCreateKotlinClass (kotlin-stdlib). */
public final class KClassFactory {
    private KClassFactory() {
    }

    public static KClassReference of(Class<?> jClass) {
        return new KClassReference(jClass);
    }
}
