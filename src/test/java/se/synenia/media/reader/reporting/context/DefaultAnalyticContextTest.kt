/*
 * Checks time tracking in DefaultAnalyticContext. On stop, a tracker started under a name reports
 * to its listener the whole elapsed seconds and the context id as it was at start, and stopping
 * removes the tracker. Short, zero-length and unknown trackers report nothing, and
 * stopAllTimeTrackers stops every running tracker in one call.
 */
package se.synenia.media.reader.reporting.context

import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TimeTrackingStopListener

@RunWith(RobolectricTestRunner::class)
public class DefaultAnalyticContextTest {
    private val context = DefaultAnalyticContext("issue")
    private val calls = mutableListOf<Pair<String, Int>>()
    /**
     * Records each report as a pair of context id and seconds, so order and count can be compared.
     */
    private val listener = TimeTrackingStopListener { contextId, seconds -> calls += contextId to seconds }

    @Test
    public fun stopReportsWholeSecondsWithIdCapturedAtStart() {
        val startId = context.id
        context.startTimeTracking("page", 1_000, listener)

        val newId = context.regenerateId()
        assertNotEquals(startId, newId)
        assertEquals(newId, context.id)

        // 3999 - 1000 = 2999 ms, which is truncated to 2 whole seconds and reported with the id
        // from before regenerateId.
        context.stopTimeTracking("page", 3_999)
        assertEquals(listOf(startId to 2), calls)
    }

    @Test
    public fun shortInvalidOrUnknownTrackersCallNothing() {
        context.startTimeTracking("short", 1_000, listener)
        // 2999 - 1000 = 1999 ms, one whole second, which produces no call.
        context.stopTimeTracking("short", 2_999)
        context.startTimeTracking("same", 1_000, listener)
        context.stopTimeTracking("same", 1_000)
        context.stopTimeTracking("unknown", 10_000)
        // A stopped tracker is gone, even when its stop was ignored.
        context.stopTimeTracking("short", 10_000)

        assertEquals(emptyList<Pair<String, Int>>(), calls)
    }

    @Test
    public fun stopAllStopsEveryTrackerAtOneTimestamp() {
        val now = SystemClock.elapsedRealtime()
        context.startTimeTracking("a", now - 5_000, listener)
        context.startTimeTracking("b", now - 3_000, listener)
        // Started 1000 ms before now, "c" lasts about one second and, like "short" above, reports
        // nothing, which leaves two calls.
        context.startTimeTracking("c", now - 1_000, listener)

        context.stopAllTimeTrackers()
        // stopAllTimeTrackers already removed "a", so this later stop adds no third call.
        context.stopTimeTracking("a", now + 10_000)

        assertEquals(setOf(context.id to 5, context.id to 3), calls.toSet())
        assertEquals(2, calls.size)
    }
}
