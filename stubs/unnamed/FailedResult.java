// Stands in for the Tallyco analytics SDK's result of a send that failed (lost name).
package unnamed;

public final class FailedResult {
}
