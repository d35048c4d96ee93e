package unnamed;

/** Stand-in for the Modifier companion under another name: the empty modifier. */
public interface RootModifier {
    Modifier INSTANCE = Modifier.empty;
}
