// Stands in for the resolved layout direction.
package unnamed;

public enum ResolvedDirection {
    Ltr,
    Rtl
}
