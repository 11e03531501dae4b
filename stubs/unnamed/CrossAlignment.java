// Stands in for a row/column cross-axis alignment: offset within the free cross space.
package unnamed;

public interface CrossAlignment {
    int align(int space, LayoutDir direction);
}
