// Stands in for the Tallyco analytics SDK's event sender (lost name): returns the event taken, or a FailedResult.
package unnamed;

public interface EventSender {
    Object send(AnalyticsEvent event);
}
