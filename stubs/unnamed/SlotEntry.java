// Stands in for the state kept for one keyed slot.
package unnamed;

public class SlotEntry {
}
