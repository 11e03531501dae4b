/*
 * Coroutine body that makes one suspending call to UpgradeRepository.fetch and then finishes with
 * Unit. create copies the repository into a fresh instance for each start, and invoke runs that
 * copy. invokeSuspend is a two-state machine: label 0 starts the fetch, and label 1 is the
 * resumption after a suspension.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that fetches through the upgrade repository.
 */
public final class FetchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private final UpgradeRepository repository;
    private int label;

    public FetchAction(UpgradeRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new FetchAction(repository, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FetchAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure that the fetch resumed with, so the error reaches whoever awaits this
        // body.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // label is set before the call, so resuming after a suspension skips the fetch instead
            // of repeating it.
            if (repository.fetch(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return Unit.INSTANCE;
    }
}
