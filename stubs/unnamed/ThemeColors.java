// Stands in for a theme's colour scheme.
package unnamed;

public final class ThemeColors {
    public static final ThemeColors DEFAULT = new ThemeColors();
}
