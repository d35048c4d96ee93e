/*
 * Mapping whose toOffset returns its input unchanged, so 42 maps to 42; the densities and mode go
 * to Mapping.
 */
package unnamed;

public final class IdentityMapping extends Mapping {
    @Override
    public final long toOffset(long j) {
        return j;
    }

    public IdentityMapping(Density density, Density density2, int mode) {
        super(density, density2, mode);
    }
}
