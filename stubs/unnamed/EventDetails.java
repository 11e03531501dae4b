// Stands in for the Tallyco analytics SDK's event details (lost name); the app sets none.
package unnamed;

public final class EventDetails {
}
