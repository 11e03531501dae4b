// Stands in for the coroutine library's shared-flow slot (lost name): taken by one collector, freed with the
// continuations to resume.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class FlowSlot {
    public abstract boolean tryAcquire(SharedFlowBase flow);

    public abstract Continuation[] release(SharedFlowBase flow);
}
