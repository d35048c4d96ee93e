package unnamed;

/** An allowed number as the history matches it; AllowedNumberEntity is one. */
public interface ListedEntry {
    String getNumber();
}
