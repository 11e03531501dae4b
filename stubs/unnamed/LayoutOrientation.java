// Stands in for a row/column layout's orientation.
package unnamed;

public enum LayoutOrientation {
    Horizontal,
    Vertical
}
