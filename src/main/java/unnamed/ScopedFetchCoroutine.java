/*
 * Suspend lambda that takes a CoroutineScope and launches a FetchAction over the repository in it.
 * It returns the Job straight away rather than waiting for the fetch to finish.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ScopedFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UpgradeRepository source;
    public Object scope;

    public ScopedFetchCoroutine(UpgradeRepository upgradeRepository, Continuation continuation) {
        super(2, continuation);
        source = upgradeRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        var src = new ScopedFetchCoroutine(source, continuation);
        // The scope argument is kept on the new instance because invokeSuspend reads it as the
        // launch scope.
        src.scope = value;
        return src;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScopedFetchCoroutine) create(p1, (Continuation) p2)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this step was resumed with a failure, before anything is launched.
        ResultKt.throwOnFailure(value);

        CoroutineScope coroutineScope = (CoroutineScope) scope;
        var findMisbalanceTask = new FetchAction(source, null);
        // Starts the child in the caller's scope with no extra context and default start. The body
        // never suspends, so the Job is the result.
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, findMisbalanceTask);
    }
}
