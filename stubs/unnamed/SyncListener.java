// Stands in for a heartbeat library's "which heartbeat is due" interface (name lost in the app).
package unnamed;

public interface SyncListener {
    ReportScope resolveGlobalState();
}
