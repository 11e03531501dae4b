// Stands in for the Tallyco analytics SDK's event (lost name).
package unnamed;

import java.util.HashMap;

public final class AnalyticsEvent {
    public final String name;
    public final EventSource source;
    public final String category;
    public final String label;
    public final EventDetails details;
    public final HashMap attributes;

    public AnalyticsEvent(String name, EventSource source, String category, String label, EventDetails details, HashMap attributes) {
        this.name = name;
        this.source = source;
        this.category = category;
        this.label = label;
        this.details = details;
        this.attributes = attributes;
    }
}
