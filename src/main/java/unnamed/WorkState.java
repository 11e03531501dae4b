/*
 * Lists four work states: cleared, running, succeeded and failed.
 */
package unnamed;

public enum WorkState {
    CLEARED,
    RUNNING,
    SUCCEEDED,
    FAILED
}
