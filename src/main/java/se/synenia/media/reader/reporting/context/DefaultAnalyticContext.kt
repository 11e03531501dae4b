/*
 * Holds one named analytics context made of a replaceable random id and per-subject time trackers.
 * Each tracker reports its elapsed whole seconds to a listener when it is stopped. Stopping
 * removes the entry, and it reports only if a tracker existed, the stop time is after the start,
 * and at least two seconds passed.
 */
package se.synenia.media.reader.reporting.context

import android.os.SystemClock
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.koin.core.annotation.Scope
import org.koin.core.annotation.Scoped
import unnamed.Logger
import unnamed.TimeTrackingStopListener

@Scoped
@Scope(name = PRENLY_ANALYTICS_CONTEXT_SCOPE_NAME)
public class DefaultAnalyticContext(override val name: String) : AnalyticContext {
    private val idRef: AtomicReference<String> = AtomicReference(UUID.randomUUID().toString())
    override val id: String get() = idRef.get()

    private val timeTrackers: MutableMap<String, TrackerData> = ConcurrentHashMap()

    init {
        Logger.debug()
    }

    override fun regenerateId(): String {
        return idRef.updateAndGet { UUID.randomUUID().toString() }.also {
            Logger.debug()
        }
    }

    override fun startTimeTracking(subject: String, startTime: Long, onStop: TimeTrackingStopListener) {
        Logger.debug()
        // The current id is captured here, so a later regenerateId does not change the id reported
        // for this tracker. A second start for the same subject replaces the earlier tracker
        // without reporting it.
        timeTrackers[subject] = TrackerData(id, startTime, onStop)
    }

    override fun stopAllTimeTrackers() {
        if (timeTrackers.isEmpty()) return
        // Stop time comes from the elapsed-realtime clock, so durations are meaningful only for
        // start times taken from that clock.
        val now = SystemClock.elapsedRealtime()
        val itr = timeTrackers.iterator()
        while (itr.hasNext()) {
            val (subject, trackerData) = itr.next()
            stopTimeTrackingInternal(now, subject, trackerData)
            itr.remove()
        }
    }

    override fun stopTimeTracking(subject: String, stopTime: Long) {
        val trackerData = timeTrackers.remove(subject)
        stopTimeTrackingInternal(stopTime, subject, trackerData)
    }

    private fun stopTimeTrackingInternal(stopTime: Long, subject: String, trackerData: TrackerData?) {
        Logger.debug()
        if (trackerData == null) {
            Logger.warn()
            return
        }
        if (stopTime <= trackerData.startTime) {
            Logger.warn()
            return
        }
        // Seconds are truncated. A start of 1000 with a stop of 2999 gives 1 second, which is
        // logged and not reported, while a stop of 3000 gives 2 seconds and invokes onStop.
        val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(stopTime - trackerData.startTime).toInt()
        if (durationSeconds < DURATION_MINIMUM_SECONDS) {
            Logger.info()
        } else {
            trackerData.onStop.invoke(trackerData.contextId, durationSeconds)
        }
    }

    public data class TrackerData(
        val contextId: String,
        val startTime: Long,
        val onStop: TimeTrackingStopListener
    )

    private companion object {
        const val DURATION_MINIMUM_SECONDS = 2
    }
}
