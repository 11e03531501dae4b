// Stands in for RxJava's ObservableOnSubscribe (lost name).
package unnamed;

public interface yI {
    void subscribe(hw0 emitter);
}
