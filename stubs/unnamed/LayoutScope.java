// Stands in for a layout scope: its density and layout direction.
package unnamed;

public class LayoutScope {
    public final float density;
    private final LayoutDir layoutDirection;

    public LayoutScope(float density, LayoutDir layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    public LayoutDir getLayoutDirection() {
        return layoutDirection;
    }
}
