// Stands in for a row/column measure result: children, placeables, cross alignment and orientation.
package unnamed;

import java.util.List;

public class LinearLayoutData {
    public final MeasuredItem[] placeables;
    public final List<MeasurableItem> measurables;
    public final CrossAlignment crossAlignment;
    public final LayoutOrientation orientation;

    public LinearLayoutData(MeasuredItem[] placeables, List<MeasurableItem> measurables,
                            CrossAlignment crossAlignment, LayoutOrientation orientation) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.crossAlignment = crossAlignment;
        this.orientation = orientation;
    }
}
