// Stands in for the Tallyco analytics SDK's log levels (lost name), lowest first.
package unnamed;

import android.util.Log;

public enum LogLevel {
    Debug(Log.DEBUG),
    Error(Log.ERROR);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
