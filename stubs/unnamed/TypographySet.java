// Stands in for a theme's typography.
package unnamed;

public final class TypographySet {
    public static final TypographySet DEFAULT = new TypographySet();
}
