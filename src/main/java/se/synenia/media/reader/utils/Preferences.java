package se.synenia.media.reader.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. The Application hands it its context at start.
 */
public final class Preferences {
    private static final String AUTO_DELETE_DAYS = "auto_delete_days";
    private static final String APP_STARTED_BEFORE = "app_started_before";

    private static Context context;

    private Preferences() {
    }

    public static void init(Context appContext) {
        // Keeps the application context, not an Activity, so the static field holds no screen.
        context = appContext.getApplicationContext();
    }

    public static SharedPreferences get(String name) {
        // init must run first; before it, context is null and this throws.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences get() {
        return get("preferences");
    }

    /**
     * @return the number of days after which downloaded issues are deleted, or -1 when off
     */
    public static int getAutoDeleteDays() {
        return get().getInt(AUTO_DELETE_DAYS, -1);
    }

    /**
     * apply writes to disk later, but a read straight after already sees the new value.
     */
    public static void setAutoDeleteDays(int days) {
        get().edit().putInt(AUTO_DELETE_DAYS, days).apply();
    }

    public static boolean hasAppStartedBefore() {
        // Reads false until setAppStartedBefore(true) is stored, so on a fresh install.
        return get().getBoolean(APP_STARTED_BEFORE, false);
    }

    public static void setAppStartedBefore(boolean startedBefore) {
        get().edit().putBoolean(APP_STARTED_BEFORE, startedBefore).apply();
    }
}
