package unnamed;

// Stands in for a heartbeat library's controller interface (name lost in the app).
public interface ReportingTrigger {
    PendingResult fetchIfConnected();

    void flushIfPending();
}
