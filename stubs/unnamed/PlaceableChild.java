// Stands in for a child placed at its own position.
package unnamed;

public class PlaceableChild {
    public final MeasuredItem item;
    public final int x;
    public final int y;

    public PlaceableChild(MeasuredItem item, int x, int y) {
        this.item = item;
        this.x = x;
        this.y = y;
    }

    public void placeIn(PlacementScope scope) {
        PlacementScope.place(scope, item, x, y);
    }
}
