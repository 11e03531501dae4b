// Stands in for the fixed default alpha set.
package unnamed;

public final class FixedAlphaSet {
    public static final AlphaSet DEFAULT = new AlphaSet();
}
