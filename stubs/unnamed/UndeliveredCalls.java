// Stands in for the coroutine library's call of an undelivered-element callback that catches its failure.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UndeliveredCalls {
    public static CallbackFailure callCatching(Function1 onUndelivered, Object element, CallbackFailure failure) {
        try {
            onUndelivered.invoke(element);
        } catch (Throwable t) {
            // Drops any prior failure; kotlinx.coroutines adds this one to it as suppressed.
            return new CallbackFailure("Exception in undelivered element handler for " + element, t);
        }
        return failure;
    }
}
