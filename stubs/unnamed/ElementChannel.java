// Stands in for a coroutine channel under a lost name: its undelivered-element callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public class ElementChannel {
    public final Function1 onUndelivered;

    public ElementChannel(Function1 onUndelivered) {
        this.onUndelivered = onUndelivered;
    }
}
