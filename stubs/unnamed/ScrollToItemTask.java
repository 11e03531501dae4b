// Stands in for the lazy list's scroll-to-item coroutine: scrolls the state to the index.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollToItemTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ListScrollState state;
    private final int index;

    public ScrollToItemTask(ListScrollState state, int index, Continuation<? super Unit> completion) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        state.scrollToItem(index);
        return Unit.INSTANCE;
    }
}
