// Stands in for the toolkit's font type.
package unnamed;

public interface Font {
}
