// Stands in for RxJava's create emitter (lost name), handing on to an RxJava 3 ObservableEmitter.
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class Xv0 implements hw0 {
    private final ObservableEmitter<Object> emitter;

    public Xv0(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    public void onNext(Object value) {
        emitter.onNext(value);
    }

    public void onComplete() {
        emitter.onComplete();
    }
}
