package unnamed;

/**
 * Stand-in for the Tallyco analytics SDK's log configuration (lost name).
 */
public final class LogConfig {
    public final LogLevel minLevel;

    public LogConfig(LogLevel minLevel) {
        this.minLevel = minLevel;
    }
}
