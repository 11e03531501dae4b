// Stands in for a heartbeat library's user agent provider (name lost in the app).
package unnamed;

public interface SettingsSource {
    String userAgent();
}
