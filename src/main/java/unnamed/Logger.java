package unnamed;

import android.util.Log;

/**
 * Logs a line naming the calling class and method.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug() {
        log(Log.DEBUG);
    }

    public static void info() {
        log(Log.INFO);
    }

    public static void warn() {
        log(Log.WARN);
    }

    // Must be called directly from the public logging method, so the caller is two frames up.
    static void log(int priority, Object... parts) {
        // Frame 0 is log, 1 the public method, 2 its caller; any other call path names the wrong
        // site.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        StringBuilder message = new StringBuilder(caller.getMethodName());
        for (Object part : parts) {
            message.append(' ').append(part);
        }
        // Tag is the simple class name: "a.b.C" gives "C"; with no dot, the whole name.
        Log.println(priority, className.substring(className.lastIndexOf('.') + 1), message.toString());
    }
}
