// Stands in for a keyed slot holder: slots waiting for reuse and slots in use.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SlotRegistry {
    public final Map<Object, SlotEntry> pending = new LinkedHashMap<>();
    public final Map<Object, SlotEntry> used = new LinkedHashMap<>();
}
