package unnamed;

/** Stand-in for the Modifier companion under another name: the empty modifier. */
public interface EmptyModifier {
    Modifier instance = Modifier.empty;
}
