package unnamed;

/** Stand-in for Material's typography local, read as body, heading and note styles. */
public final class LocalDialogStyle {
    public static final LocalKey key = new LocalKey(new DialogStyle(
            new TextStyle(16, false), new TextStyle(20, true), new TextStyle(13, false)));

    private LocalDialogStyle() {
    }
}
