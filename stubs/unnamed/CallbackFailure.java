// Stands in for the coroutine library's failure of an undelivered-element callback (also thrown for an unknown state).
package unnamed;

public final class CallbackFailure extends RuntimeException {
    public CallbackFailure(boolean writableStackTrace) {
        super(null, null, false, writableStackTrace);
    }

    public CallbackFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
