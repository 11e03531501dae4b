package unnamed;

// Stands in for a heartbeat library's "which heartbeat is due" interface (name lost in the app).
public interface SyncListener {
    ReportScope resolveGlobalState();
}
