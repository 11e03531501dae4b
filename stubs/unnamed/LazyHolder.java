// Stands in for a lazy-value holder (lost name): runs its factory once, on the first getValue, through Kotlin's lazy.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyHolder {
    private final Lazy<Object> lazy;

    public LazyHolder(Function0<Object> factory) {
        lazy = LazyKt.lazy(factory);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
