// Stands in for a heartbeat library's controller interface (name lost in the app).
package unnamed;

public interface ReportingTrigger {
    PendingResult fetchIfConnected();

    void flushIfPending();
}
