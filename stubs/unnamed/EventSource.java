package unnamed;

/**
 * Stand-in for the Tallyco analytics SDK's event source (lost name); the app sets none.
 */
public final class EventSource {
}
