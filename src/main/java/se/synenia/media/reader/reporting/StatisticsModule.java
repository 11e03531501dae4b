/*
 * Builds the event analytics reporter on the first getReporter call and returns that same instance
 * on every later call on this module. Creating it attaches a debug-level analytics session built
 * on the reporter's core and links the reporter back to this module.
 */
package se.synenia.media.reader.reporting;

import android.content.Context;

import se.synenia.media.reader.base.ssl.PrenlySSLConfigurationProvider;
import unnamed.AnalyticsSession;
import unnamed.EventAnalyticsReporter;
import unnamed.LogConfig;
import unnamed.LogLevel;

/**
 * The Tallyco statistics module of Analytics.initReportersBasedOnConfig: its reporter is made on
 * first request, with the SDK session started.
 */
public final class StatisticsModule {
    private final Context context;
    private EventAnalyticsReporter reporter;

    public StatisticsModule(Context context) {
        this.context = context;
    }

    public EventAnalyticsReporter getReporter() {
        if (reporter == null) {
            reporter = new EventAnalyticsReporter(context, new PrenlySSLConfigurationProvider());
            // The session is built from reporter.core, so this step must come after the reporter
            // exists.
            reporter.analyticsState = new AnalyticsSession(reporter.core, new LogConfig(LogLevel.Debug));
            reporter.statisticsModule = this;
        }
        return reporter;
    }
}
