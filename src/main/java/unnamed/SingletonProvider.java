/*
 * Provider whose value is built by InstanceFactory on the first get and then returned unchanged,
 * through a Kotlin lazy that synchronizes that first build.
 */
package unnamed;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SingletonProvider implements Provider {
    public static final SingletonProvider instance = new SingletonProvider();
    public final Lazy provider;

    @Override
    public final Object get() {
        return (ProvidedInstance) this.provider.getValue();
    }

    public SingletonProvider() {
        InstanceFactory factory = new InstanceFactory();
        this.provider = LazyKt.lazy(factory);
    }
}
