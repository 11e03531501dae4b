package unnamed;

import android.util.Log;

/**
 * Logs a line naming the calling class and method, followed by the given parts.
 */
public final class AppLog {

    private AppLog() {
    }

    /**
     * Calls Logger.log directly so the two-frame lookup names this method's caller.
     */
    public static void debug(Object... parts) {
        Logger.log(Log.DEBUG, parts);
    }

    public static void error(Object... parts) {
        Logger.log(Log.ERROR, parts);
    }
}
