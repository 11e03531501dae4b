package unnamed;

// Stands in for a heartbeat library's heartbeat kinds (name lost in the app).
public enum ReportScope {
    NONE,
    GLOBAL
}
