// Stands in for a packed transform origin (fractions x and y as an offset); DEFAULT is the centre.
package unnamed;

public final class PackedOrigin {
    public static final long DEFAULT = Offsets.of(0.5f, 0.5f);
    public final long packed;

    public PackedOrigin(long packed) {
        this.packed = packed;
    }
}
