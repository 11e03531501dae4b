/*
 * ScheduledReporter dispatches work to its executor only when it has features to report and a
 * network is active, and it claims the global scope once. The counting executor makes every
 * dispatched task visible.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScheduledReporterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AtomicInteger runs = new AtomicInteger();
    /**
     * Counts each task and runs it inline, so results are ready when the call returns.
     */
    private final Executor executor = task -> {
        runs.incrementAndGet();
        task.run();
    };

    @Test
    public void sendsHeartbeatsOnlyOnlineWithFeaturesAndGlobalOncePerDay() throws Exception {
        ScheduledReporter reporter = new ScheduledReporter(context, "heartbeat", Set.of("feature"), () -> "reader/1.0", executor);
        // A reporter with no features dispatches nothing.
        new ScheduledReporter(context, "heartbeat", Set.of(), () -> "none", executor).flushIfPending();
        assertEquals(0, runs.get());

        reporter.flushIfPending();
        assertEquals("reader/1.0", reporter.fetchIfConnected().get());
        // The flush and the fetch dispatched one task each.
        assertEquals(2, runs.get());

        // With no active network, flush dispatches nothing and fetch yields an empty string at
        // once.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        reporter.flushIfPending();
        assertEquals("", reporter.fetchIfConnected().get());
        assertEquals(2, runs.get());

        // The first call claims the global scope, and a repeat call gets NONE.
        assertEquals(ReportScope.GLOBAL, reporter.resolveGlobalState());
        assertEquals(ReportScope.NONE, reporter.resolveGlobalState());
    }
}
