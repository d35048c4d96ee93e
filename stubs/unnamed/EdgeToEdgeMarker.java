package unnamed;

/** Stand-in for the tag by which androidx.activity finds its edge-to-edge view in the decor view. */
public interface EdgeToEdgeMarker {
}
