// Stands in for the factory (lost name) that creates the instance SingletonProvider hands out.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InstanceFactory implements Function0<Object> {
    @Override
    public Object invoke() {
        return new ProvidedInstance();
    }
}
