// Stands in for a heartbeat library's heartbeat kinds (name lost in the app).
package unnamed;

public enum ReportScope {
    NONE,
    GLOBAL
}
