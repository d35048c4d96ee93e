package unnamed;

/** Stand-in for Compose's StateObject marker. */
public interface StateObject {
}
