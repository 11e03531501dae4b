/*
 * Slot held by one owner at a time: tryAcquire succeeds only while owner is null and then marks
 * it; release clears it and returns no continuations to resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

public final class OnceGuard extends FlowSlot {
    public final AtomicReference<Object> owner = new AtomicReference<>(null);
    @Override
    public final boolean tryAcquire(SharedFlowBase p) {
        if (this.owner.get() != null) return false;
        this.owner.set(FlowMarkers.NONE);
        return true;
    }
    @Override
    public final Continuation[] release(SharedFlowBase p) {
        this.owner.set(null);
        return SupportFunctions.EMPTY_RESUMABLES;
    }
}
