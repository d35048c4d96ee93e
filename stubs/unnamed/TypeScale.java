package unnamed;

/** Stand-in for Material's typography, read as primary and secondary text. */
public final class TypeScale {
    public final TextStyle primaryText;
    public final TextStyle secondaryText;

    public TypeScale(TextStyle primaryText, TextStyle secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
