package unnamed;

// Stands in for a heartbeat library's user agent provider (name lost in the app).
public interface SettingsSource {
    String userAgent();
}
