// Stands in for the toolkit's layout direction.
package unnamed;

public enum LayoutDir {
    Ltr,
    Rtl
}
