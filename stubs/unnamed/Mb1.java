// Stands in for RxJava's Consumer (lost name).
package unnamed;

public interface Mb1 {
    void accept_2(Object value);
}
