package unnamed;

/** How the caller's number was presented: shown with a digit, withheld, or neither. */
public enum Presentation {
    VISIBLE,
    HIDDEN,
    UNKNOWN
}
