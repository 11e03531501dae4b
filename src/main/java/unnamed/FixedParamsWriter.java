package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Event content for events that send no parameters: leaves the event builder as it is.
 */
public final class FixedParamsWriter implements Function1<Object, Object> {

    public FixedParamsWriter(int kind) {
    }

    @Override
    public Object invoke(Object builder) {
        // Returns Unit and leaves the builder untouched, whatever kind it was built with.
        return Unit.INSTANCE;
    }
}
