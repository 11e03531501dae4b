package unnamed;

/**
 * Stand-in for the Tallyco analytics SDK's result of a send that failed (lost name).
 */
public final class FailedResult {
}
