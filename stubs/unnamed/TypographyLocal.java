package unnamed;

/** Stand-in for Material's typography local, read as a TypeScale. */
public final class TypographyLocal {
    public static final LocalKey key = new LocalKey(new TypeScale(new TextStyle(16, true), new TextStyle(14, false)));

    private TypographyLocal() {
    }
}
