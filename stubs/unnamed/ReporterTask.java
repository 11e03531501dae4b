// Stands in for a heartbeat library's background work (name lost in the app): kind 0 takes the
// pending heartbeats as header text, kind 1 records a heartbeat with the current user agent.
package unnamed;

import java.util.concurrent.Callable;

public final class ReporterTask implements Callable {
    private final ScheduledReporter reporter;
    private final int kind;

    public ReporterTask(ScheduledReporter reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ReportStore store = (ReportStore) reporter.dataStore.get();
        if (kind == 0) {
            return store.takePending();
        }
        store.addPending(reporter.settings.userAgent());
        return null;
    }
}
