// Stands in for a row/column arrangement: main-axis positions, child count and cross size.
package unnamed;

public class ArrangeResult {
    public final int[] positions;
    public final int count;
    public final int crossSize;

    public ArrangeResult(int[] positions, int count, int crossSize) {
        this.positions = positions;
        this.count = count;
        this.crossSize = crossSize;
    }
}
