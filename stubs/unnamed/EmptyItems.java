package unnamed;

/** Stand-in for Kotlin's EmptyList under another name. */
public interface EmptyItems {
    EmptyList instance = EmptyList.INSTANCE;
}
