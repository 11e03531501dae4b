package se.synenia.media.reader;

import android.app.Application;

/**
 * The app's start: sets up what the app's parts need before any screen opens.
 */
public class ReaderApplication extends Application {
}
