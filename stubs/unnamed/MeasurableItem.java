// Stands in for a measurable child: its parent data.
package unnamed;

public interface MeasurableItem {
    Object parentData();
}
