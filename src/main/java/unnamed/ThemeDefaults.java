/*
 * Holds the default colors, shapes and typography, each assigned once in the static initializer;
 * only typography has an accessor besides the public fields.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final ThemeColors colors;
    public static final ThemeShapes shapes;
    public static final TypographySet typography;

    static {
        colors = ThemeColors.DEFAULT;
        shapes = ThemeShapes.DEFAULT;
        typography = TypographySet.DEFAULT;
    }

    public static final TypographySet getDefaultTypography() {
        return typography;
    }
}
