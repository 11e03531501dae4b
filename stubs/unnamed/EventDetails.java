package unnamed;

/**
 * Stand-in for the Tallyco analytics SDK's event details (lost name); the app sets none.
 */
public final class EventDetails {
}
