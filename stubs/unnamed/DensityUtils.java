// Stands in for the density conversion of dp to whole pixels.
package unnamed;

public final class DensityUtils {
    public static int toPx(LayoutScope scope, float dp) {
        return Math.round(dp * scope.density);
    }
}
