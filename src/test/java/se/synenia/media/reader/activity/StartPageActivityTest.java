/*
 * Robolectric tests of the start page against a local API server loaded with
 * stubs/apiserver/api-data.json. Each test builds StartPageActivity, dismisses the instructions,
 * and waits for the page to finish loading. It then checks the text of the issue list or follows a
 * settings entry. Waits go through idleUntil, which alternates short sleeps with main-looper
 * idles, because the loads finish on other threads.
 */
package se.synenia.media.reader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import apiserver.StandInApiServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.synenia.media.reader.R;
import se.synenia.media.reader.screens.settings.automaticdelete.AutomaticDeleteActivity;
import se.synenia.media.reader.screens.settings.automaticdownload.AutomaticDownloadsActivity;
import unnamed.ApiConfiguration;

@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {
    /**
     * Because this is a field initializer, JUnit starts a fresh server for each test instance, and
     * stopServer ends it after each test.
     */
    private final StandInApiServer server = new StandInApiServer(0, new File("stubs/apiserver/api-data.json")).start();

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 20 ms, about four seconds. On timeout it returns quietly, and the
        // assertion that follows reports the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private StartPageActivity startAndDismissInstructions() throws InterruptedException {
        // The property is set before the activity is built, so its first loads reach this test's
        // server.
        System.setProperty(ApiConfiguration.API_URL_PROPERTY, server.getUrl());
        StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // After dismissal, the wait ends once no fragment is attached and the loading view is no
        // longer shown.
        activity.findViewById(R.id.dismiss_button).performClick();
        View loading = activity.findViewById(R.id.start_page_loading);
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().isEmpty() && !loading.isShown());
        assertTrue(activity.findViewById(R.id.start_page).isShown());
        return activity;
    }

    private static Intent open(StartPageActivity activity, int entry) throws InterruptedException {
        activity.findViewById(entry).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can take
        // it once the click has started an activity.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheLatestIssuesAndOpensAutomaticDelete() throws Exception {
        StartPageActivity activity = startAndDismissInstructions();
        assertEquals("Weekly Review 10\nMorning Post 3 March\nMorning Post 2 March\nMorning Post 1 March\n"
                + "Weekly Review 9\nSports Extra", ((TextView) activity.findViewById(R.id.start_page_issues)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.start_page_loading).getVisibility());
        assertEquals(AutomaticDeleteActivity.class.getName(),
                open(activity, R.id.start_page_automatic_delete).getComponent().getClassName());
    }

    @Test
    public void automaticDownloadsListsTheTitlesLoadedFromTheServer() throws Exception {
        Intent intent = open(startAndDismissInstructions(), R.id.start_page_automatic_downloads);
        // The captured intent starts AutomaticDownloadsActivity as the start page would have
        // started it. Its list fills asynchronously, hence the wait for a first child.
        LinearLayout list = Robolectric.buildActivity(AutomaticDownloadsActivity.class, intent).setup().get()
                .findViewById(R.id.automatic_download_title_list);
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(2, list.getChildCount());
        // Each row is a LinearLayout whose first child is the title's CheckBox.
        assertEquals("Morning Post", ((CheckBox) ((LinearLayout) list.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
