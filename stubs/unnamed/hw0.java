// Stands in for RxJava's ObservableEmitter (lost name).
package unnamed;

public interface hw0 {
}
