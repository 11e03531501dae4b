package se.synenia.media.reader.reporting;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsReporter;

/**
 * The app's analytics set-up: holds the reporters of the statistics modules the app runs.
 */
public final class Analytics {
    private static final List<AnalyticsReporter> reporters = new ArrayList<>();

    private Analytics() {
    }

    /**
     * The live list, not a copy; callers see a later re-initialisation.
     */
    public static List<AnalyticsReporter> getReporters() {
        return reporters;
    }

    public static void initReportersBasedOnConfig(Context context) {
        // Clearing first keeps a repeated call from leaving two reporters.
        reporters.clear();
        reporters.add(new StatisticsModule(context).getReporter());
    }
}
