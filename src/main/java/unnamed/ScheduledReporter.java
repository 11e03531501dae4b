/*
 * Schedules report work on an executor only while the device is connected, and decides under a
 * lock whether a global report is due.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ScheduledReporter implements ReportingTrigger, SyncListener {
    public final Set features;
    public final SettingsSource settings;
    public final Executor executor;
    public final LazyStore dataStore;
    public final Context context;

    public final PendingResult fetchIfConnected() {
        if (!DeviceState.isConnected(context)) {
            // Offline, the result is already completed with an empty string and no task runs.
            return Results.completed("");
        }
        ReporterTask task = new ReporterTask(this, 0);
        return Results.runOn(this.executor, task);
    }

    public final ReportScope resolveGlobalState() {
        // Checking isDue and calling markReported under this object's lock keeps two callers on
        // the same instance from both getting GLOBAL for one due period.
        synchronized (this) {
            long millis = System.currentTimeMillis();
            ReportStore store = ((ReportStore) this.dataStore.get());
            if (store.isDue(millis)) {
                store.markReported();
                return ReportScope.GLOBAL;
            }
            return ReportScope.NONE;
        }
    }

    public final void flushIfPending() {
        // No feature or no connection means no task; the completed results made in those branches
        // are discarded.
        if (this.features.size() <= 0) {
            Results.completed(null);
        } else if (!DeviceState.isConnected(context)) {
            Results.completed(null);
        } else {
            ReporterTask task = new ReporterTask(this, 1);
            Results.runOn(this.executor, task);
        }
    }

    public ScheduledReporter(Context context, String storeKey, Set features, SettingsSource settings, Executor executor) {
        this.dataStore = new LazyStore(1, context, storeKey);
        this.features = features;
        this.executor = executor;
        this.settings = settings;
        this.context = context;
    }
}
