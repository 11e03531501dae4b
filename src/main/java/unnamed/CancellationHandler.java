/*
 * Adapts a cancellable task to a one-argument Kotlin callback whose behavior is fixed by
 * callbackType at construction. Type 0 reports completion to the task whatever cause it receives;
 * any other type cancels the task only when a non-null cause arrives, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

public final class CancellationHandler extends Lambda implements Function1 {
    public final int callbackType;
    public final CancellableTask continuation;

    @Override
    public final Object invoke(Object cause) {
        switch (callbackType) {
            case 0: {
                Throwable cause2 = (Throwable)cause;
                this.continuation.onCompleted();
                return Unit.INSTANCE;
            }

            default: {
                Throwable cause2 = (Throwable)cause;
                if (cause2 != null) {
                    // Only the cause's message is carried into the CancellationException; the
                    // original throwable is not attached to it.
                    CancellationException ce = new CancellationException(cause2.getMessage());
                    this.continuation.cancel(ce);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CancellationHandler(CancellableTask continuation, int callbackType) {
        super(1);
        this.callbackType = callbackType;
        this.continuation = continuation;
    }
}
