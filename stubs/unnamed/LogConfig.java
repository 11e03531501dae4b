// Stands in for the Tallyco analytics SDK's log configuration (lost name).
package unnamed;

public final class LogConfig {
    public final LogLevel minLevel;

    public LogConfig(LogLevel minLevel) {
        this.minLevel = minLevel;
    }
}
