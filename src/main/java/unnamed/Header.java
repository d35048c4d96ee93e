package unnamed;

/** A section header of the settings: its text. */
public final class Header {
    public final String content;

    public Header(String content) {
        this.content = content;
    }
}
