// Stands in for a placement scope: places items and records them in placement order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlacementScope {
    public final int parentWidth;
    public final LayoutDir layoutDirection;
    public final List<MeasuredItem> placed = new ArrayList<>();

    public PlacementScope(int parentWidth, LayoutDir layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public static void place(PlacementScope scope, MeasuredItem item, int x, int y) {
        item.x = x;
        item.y = y;
        scope.placed.add(item);
    }

    // Mirrors x in a right-to-left parent.
    public static void placeRelative(PlacementScope scope, MeasuredItem item, int x, int y) {
        place(scope, item, scope.layoutDirection == LayoutDir.Rtl ? scope.parentWidth - item.width - x : x, y);
    }
}
