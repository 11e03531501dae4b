// Stands in for the Tallyco analytics SDK's logger (lost name): writes lines at or above its minimum level.
package unnamed;

import android.util.Log;

public final class TaggedLogger {
    public final String tag;
    public final LogConfig config;

    public TaggedLogger(String tag, LogConfig config) {
        this.tag = tag;
        this.config = config;
    }

    public void log(LogLevel level, String tag, String message, Throwable throwable) {
        if (config.minLevel.compareTo(level) <= 0) {
            Log.println(level.priority, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
        }
    }
}
