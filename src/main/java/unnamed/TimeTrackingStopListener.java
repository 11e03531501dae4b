package unnamed;

/**
 * Receives the context id captured when tracking started and the tracked whole seconds.
 */
public interface TimeTrackingStopListener {

    /**
     * contextId is the id from when tracking began, not the current one.
     */
    void invoke(String contextId, int durationSeconds);
}
