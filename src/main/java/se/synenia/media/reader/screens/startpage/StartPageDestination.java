/*
 * Ties each start-page destination to the Activity class that shows it, so a caller can launch the
 * screen from getScreen.
 */
package se.synenia.media.reader.screens.startpage;

import android.app.Activity;

import se.synenia.media.reader.screens.settings.automaticdelete.AutomaticDeleteActivity;
import se.synenia.media.reader.screens.settings.automaticdownload.AutomaticDownloadsActivity;

/**
 * A screen the start page opens.
 */
public enum StartPageDestination {
    AUTOMATIC_DELETE(AutomaticDeleteActivity.class),
    AUTOMATIC_DOWNLOADS(AutomaticDownloadsActivity.class);

    /**
     * The bounded wildcard lets each constant name any Activity subclass while rejecting other
     * classes at compile time.
     */
    private final Class<? extends Activity> screen;

    StartPageDestination(Class<? extends Activity> screen) {
        this.screen = screen;
    }

    public Class<? extends Activity> getScreen() {
        return screen;
    }
}
