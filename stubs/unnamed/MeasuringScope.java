// Stands in for a measure scope.
package unnamed;

public class MeasuringScope extends LayoutScope {
    public MeasuringScope(float density, LayoutDir layoutDirection) {
        super(density, layoutDirection);
    }
}
