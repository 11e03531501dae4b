// Stands in for a heartbeat library's storage (name lost in the app): the day of the last global
// report and the user agents of heartbeats not yet sent, in SharedPreferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReportStore {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private final SharedPreferences preferences;

    public ReportStore(Context context, String key) {
        preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public boolean isDue(long millis) {
        return !preferences.contains("last-global") || preferences.getLong("last-global", 0) / DAY_MILLIS != millis / DAY_MILLIS;
    }

    public void markReported() {
        preferences.edit().putLong("last-global", System.currentTimeMillis()).apply();
    }

    public synchronized void addPending(String userAgent) {
        String pending = preferences.getString("pending", "");
        preferences.edit().putString("pending", pending.isEmpty() ? userAgent : pending + "," + userAgent).apply();
    }

    public synchronized String takePending() {
        String pending = preferences.getString("pending", "");
        preferences.edit().remove("pending").apply();
        return pending;
    }
}
