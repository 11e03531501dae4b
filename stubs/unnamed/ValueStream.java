// Stands in for the reactive stream type whose name was lost: wraps an RxJava 3 Observable.
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

public final class ValueStream {
    final Observable<?> observable;

    public ValueStream(Observable<?> observable) {
        this.observable = observable;
    }

    public ValueStream observeOn(Scheduler scheduler) {
        return new ValueStream(observable.observeOn(scheduler));
    }
}
