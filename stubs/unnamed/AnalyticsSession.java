// Stands in for the Tallyco analytics SDK's session (lost name): the core with the SDK's logger and event queue.
package unnamed;

public final class AnalyticsSession {
    public final AnalyticsCore core;
    public final TaggedLogger logger;
    public final QueuedEventSender sender = new QueuedEventSender(100);

    public AnalyticsSession(AnalyticsCore core, LogConfig logConfig) {
        this.core = core;
        this.logger = new TaggedLogger("Tallyco", logConfig);
    }
}
