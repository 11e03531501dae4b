// Stands in for the Tallyco analytics SDK's event builder (lost name).
package unnamed;

import java.util.HashMap;

public final class EventBuilder {
    public final String name;
    public String category;
    public String label;
    public EventDetails details;
    public final HashMap attributes = new HashMap();
    public EventSource source;

    public EventBuilder(String name) {
        this.name = name;
    }
}
