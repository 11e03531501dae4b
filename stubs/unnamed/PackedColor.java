// Stands in for a packed colour (ARGB); FALLBACK is opaque black.
package unnamed;

public final class PackedColor {
    public static final long FALLBACK = 0xFF000000L;
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }
}
