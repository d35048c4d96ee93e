package unnamed;

/** The main screen's header. */
public final class MainHeader {
    /** The app's name as the header shows it. */
    public static final String title = "Spam Catcher";

    private MainHeader() {
    }
}
