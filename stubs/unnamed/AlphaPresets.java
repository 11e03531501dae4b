// Stands in for the alpha sets for light and dark content.
package unnamed;

public final class AlphaPresets {
    public static final AlphaSet LIGHT = new AlphaSet();
    public static final AlphaSet DARK = new AlphaSet();
}
