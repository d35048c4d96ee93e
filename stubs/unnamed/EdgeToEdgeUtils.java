package unnamed;

/** Stand-in for androidx.activity's EdgeToEdge holder: the implementation chosen once per process. */
public final class EdgeToEdgeUtils {
    public static EdgeToEdgeImpl impl;

    private EdgeToEdgeUtils() {
    }
}
