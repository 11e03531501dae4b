// Stands in for a value supplier interface (lost name).
package unnamed;

public interface Xu {
    Object get();
}
