// Stands in for a row/column child's parent data: its own cross alignment, if any.
package unnamed;

public class ItemParentData {
    public final CrossAlignment crossAlignment;

    public ItemParentData(CrossAlignment crossAlignment) {
        this.crossAlignment = crossAlignment;
    }
}
