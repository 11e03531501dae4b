// Stands in for the auto-dispose subscribe proxy whose name was lost: a subscription to the stream
// that ends with the scope.
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ScopedStream {
    private final ValueStream upstream;
    private final ScopeSource scope;

    public ScopedStream(int kind, ValueStream upstream, ScopeSource scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public void subscribe(Consumer<Object> onNext, Consumer<Object> onError) {
        scope.bind(((Observable<Object>) upstream.observable).subscribe(onNext, onError::accept));
    }
}
