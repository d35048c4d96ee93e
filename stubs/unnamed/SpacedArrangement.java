package unnamed;

/** Stand-in for Compose's Arrangement.spacedBy: a gap of space dp between children. */
public final class SpacedArrangement {
    final float space;

    public SpacedArrangement(float space, SharedHelpers alignment) {
        this.space = space;
    }
}
