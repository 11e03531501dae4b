/*
 * Checks the event analytics reporter that Analytics lists first. Log calls become named events
 * with snake_case attributes in the sender's queue, plus a debug line under the Tallyco tag.
 * Without consent, the core opts out and events are only logged. A full queue makes a send fail
 * with an error line, external URL clicks go nowhere, and a reporter built directly does nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import se.synenia.media.reader.base.ssl.PrenlySSLConfigurationProvider;
import se.synenia.media.reader.reporting.Analytics;

@RunWith(RobolectricTestRunner.class)
public class EventAnalyticsReporterTest {
    private EventAnalyticsReporter reporter;
    private QueuedEventSender sender;

    @Before
    public void setUp() {
        reporter = (EventAnalyticsReporter) Analytics.getReporters().get(0);
        // The queue is read straight from the sender, so events can be checked before anything is
        // sent.
        sender = reporter.analyticsState.sender;
    }

    private static List<String> lines(int priority) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tallyco")) {
            // item.type holds the Log priority, so DEBUG and ERROR lines are counted separately.
            if (item.type == priority) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    @Test
    public void logCallsQueueTheirNamedEventWithItsAttributes() {
        reporter.logArticleAudioStop(new ArticleAudioStopParams("t1", "daily", "2024-05-01", "may-1", "p1", "a1", "Rain", "rain", 10, 60, 30));
        reporter.logFavoriteAdded(new FavoriteChangedParams("t2"));

        List<AnalyticsEvent> events = new ArrayList<>(sender.queue);
        assertEquals(2, events.size());
        assertEquals("article_audio_stop", events.get(0).name);
        Map<String, Object> stop = new HashMap<>();
        stop.put("title_uid", "t1");
        stop.put("title_slug", "daily");
        stop.put("publication_date", "2024-05-01");
        stop.put("publication_slug", "may-1");
        stop.put("publication_uid", "p1");
        stop.put("article_uid", "a1");
        stop.put("article_name", "Rain");
        stop.put("article_slug", "rain");
        stop.put("playback_position", 10);
        stop.put("audio_duration", 60);
        stop.put("played_duration", 30);
        assertEquals(stop, events.get(0).attributes);
        assertEquals("favorite_title_add", events.get(1).name);
        assertEquals(Map.of("title_uid", "t2"), events.get(1).attributes);
        // One debug line is written per queued event.
        assertEquals(2, lines(Log.DEBUG).size());
    }

    @Test
    public void withoutConsentTheCoreOptsOutAndEventsAreOnlyLogged() {
        // With the first argument false, the core opts out, as its privacy settings show.
        reporter.setupConsent(false, true);

        AnalyticsConfig config = (AnalyticsConfig) reporter.core.configState.flow.getValue();
        assertTrue(config.privacySettings.optedOut);
        assertTrue(reporter.consentGranted);
        reporter.logTitleOpen(new TitleOpenParams("t1"));
        assertTrue(sender.queue.isEmpty());
        // The event is not queued, only logged with an opt-out message.
        assertEquals(List.of("Tallyco opt out a new event with name: `title_open`"), lines(Log.DEBUG));

        // With the first argument true, events are queued again.
        reporter.setupConsent(true, false);
        reporter.logTitleOpen(new TitleOpenParams("t1"));
        assertEquals("title_open", sender.queue.peek().name);
    }

    @Test
    public void aFailedSendLogsAnError() {
        // Fills the queue to capacity without any error line.
        while (sender.queue.remainingCapacity() > 0) {
            reporter.logTitlesOverviewOpen(new TitlesOverviewOpenParams());
        }
        assertTrue(lines(Log.ERROR).isEmpty());

        reporter.logTitlesOverviewOpen(new TitlesOverviewOpenParams());

        // The next event finds no room, cannot be sent, and is logged at ERROR.
        assertEquals(List.of("Tallyco can't send a new event with name: `titles_overview_open`"), lines(Log.ERROR));
    }

    @Test
    public void externalUrlClicksAreNotSent() {
        reporter.logExternalUrlClicked(new ExternalUrlClickedParams("https://example.com"));

        // The event is neither queued nor logged.
        assertTrue(sender.queue.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("Tallyco").isEmpty());
    }

    @Test
    public void beforeASessionNothingHappens() {
        // Built directly rather than taken from Analytics, this reporter logs neither events nor
        // consent changes.
        EventAnalyticsReporter fresh = new EventAnalyticsReporter(RuntimeEnvironment.getApplication(), new PrenlySSLConfigurationProvider());

        fresh.logTitleOpen(new TitleOpenParams("t1"));
        fresh.setupConsent(false, false);

        assertTrue(ShadowLog.getLogsForTag("Tallyco").isEmpty());
    }
}
