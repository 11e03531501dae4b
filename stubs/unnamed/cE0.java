// Stands in for RxJava's Function (lost name).
package unnamed;

public interface cE0 {
    Object apply(Object input);
}
