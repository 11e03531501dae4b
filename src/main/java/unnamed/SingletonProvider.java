package unnamed;

import javax.inject.Provider;

/**
 * Shared provider whose value is created once by the lazy holder on first get.
 */
public final class SingletonProvider implements Provider {
    public static final SingletonProvider instance = new SingletonProvider();
    public final LazyHolder provider;

    @Override
    public final Object get() {
        // Every call returns the same instance held by the lazy holder.
        return (ProvidedInstance) this.provider.getValue();
    }

    public SingletonProvider() {
        InstanceFactory factory = new InstanceFactory();
        this.provider = new LazyHolder(factory);
    }
}
