// Stands in for a waiting continuation under a lost name: the waiter's coroutine context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ContextWaiter implements Waiter {
    public final CoroutineContext context;

    public ContextWaiter(CoroutineContext context) {
        this.context = context;
    }
}
