package unnamed;

/**
 * A bare thunk: no return value, no receiver, no checked exceptions.
 */
public interface Action {
    /**
     * Called for side effects only; the caller gets no result back.
     */
    void execute();
}
