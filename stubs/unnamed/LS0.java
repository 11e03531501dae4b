// Stands in for a value provider interface (lost name).
package unnamed;

public interface LS0 {
    Object get();
}
