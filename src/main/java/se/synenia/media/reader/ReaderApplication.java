package se.synenia.media.reader;

import android.app.Application;

import se.synenia.media.reader.reporting.Analytics;
import se.synenia.media.reader.utils.Preferences;

/**
 * The app's start: sets up what the app's parts need before any screen opens.
 */
public class ReaderApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Preferences.init(this);
        Analytics.initReportersBasedOnConfig(this);
    }
}
