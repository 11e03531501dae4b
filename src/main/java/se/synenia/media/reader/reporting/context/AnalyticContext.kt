/*
 * Defines a named analytic context with an id that can be regenerated and per-subject time
 * trackers, each started with a stop listener and stopped singly or all together.
 */
package se.synenia.media.reader.reporting.context

import unnamed.TimeTrackingStopListener

public interface AnalyticContext {
    public val name: String
    public val id: String

    public fun regenerateId(): String

    public fun startTimeTracking(subject: String, startTime: Long, onStop: TimeTrackingStopListener)

    public fun stopAllTimeTrackers()

    public fun stopTimeTracking(subject: String, stopTime: Long)
}
