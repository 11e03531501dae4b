// Stands in for the Tallyco analytics SDK's event source (lost name); the app sets none.
package unnamed;

public final class EventSource {
}
