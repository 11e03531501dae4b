/*
 * Drives the automatic downloads settings screen. open seeds TitleCache with four titles and
 * stores the offline selection. reopen then builds the activity and waits for the title rows,
 * which arrive from background loading. The list shows three of the titles, sorted by name, each
 * row holding a CheckBox. The stored selection, including the unlisted title 2, drives the switch,
 * the checks and the counter. Each test destroys the activity before reading
 * AutomaticDownloadPreferenceStorage, because the stored values asserted there are the ones in
 * place after close.
 */
package se.synenia.media.reader.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Semaphore;

import se.synenia.media.reader.R;
import se.synenia.media.reader.automaticdownloadmanager.storage.AutomaticDownloadPreferenceStorage;
import se.synenia.media.reader.database.TitleCache;
import se.synenia.media.reader.screens.settings.automaticdownload.AutomaticDownloadsActivity;
import se.synenia.media.reader.thread.Dispatch;
import se.synenia.prenly.domain.model.Title;

@RunWith(RobolectricTestRunner.class)
public class AutomaticDownloadsActivityTest {

    private static ActivityController<AutomaticDownloadsActivity> open(Integer... offlineTitles) throws Exception {
        // Only titles 1, 3 and 4 appear as rows; title 2 is never listed.
        TitleCache.setTitles(Arrays.asList(new Title(3, "Courier", true, true), new Title(1, "Bulletin", true, false),
                new Title(2, "Hidden", false, true), new Title(4, "Almanac", true, false)));
        // Set.of throws on duplicate ids, so callers pass each id once; passing no ids gives an
        // empty selection.
        new AutomaticDownloadPreferenceStorage().setOfflineTitles(Set.of(offlineTitles));
        return reopen();
    }

    private static ActivityController<AutomaticDownloadsActivity> reopen() throws Exception {
        ActivityController<AutomaticDownloadsActivity> controller =
                Robolectric.buildActivity(AutomaticDownloadsActivity.class).setup();
        LinearLayout list = controller.get().findViewById(R.id.automatic_download_title_list);
        // Polls up to 100 times, 20 ms apart, about two seconds in all. Each pass idles the main
        // looper so results posted from the background reach the list. It returns even if no row
        // has appeared.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    private static CheckBox row(AutomaticDownloadsActivity activity, int index) {
        LinearLayout list = activity.findViewById(R.id.automatic_download_title_list);
        // Each row is a LinearLayout whose first child is the CheckBox.
        return (CheckBox) ((LinearLayout) list.getChildAt(index)).getChildAt(0);
    }

    private static String counter(AutomaticDownloadsActivity activity) {
        return ((TextView) activity.findViewById(R.id.title_count_textview)).getText().toString();
    }

    @Test
    public void savedTitlesComeUpCheckedAndClosingRegistersTheSelection() throws Exception {
        Semaphore loading = new Semaphore(0);
        // Keeps the background dispatcher busy until the semaphore is released, so the title load
        // of the first screen has not finished and its switch is still disabled.
        Dispatch.async.bg(loading::acquireUninterruptibly);
        var early = open(1, 2, 4);
        assertFalse(early.get().findViewById(R.id.automatic_download_switch).isEnabled());
        early.pause().stop().destroy();
        loading.release();
        // After the release, a fresh screen loads normally.
        ActivityController<AutomaticDownloadsActivity> controller = reopen();
        AutomaticDownloadsActivity activity = controller.get();
        LinearLayout list = activity.findViewById(R.id.automatic_download_title_list);
        // Four cached titles give three rows, in name order: Almanac, Bulletin, Courier.
        assertEquals(3, list.getChildCount());
        assertEquals("Almanac", row(activity, 0).getText().toString());
        assertEquals("Courier", row(activity, 2).getText().toString());
        assertTrue(((SwitchCompat) activity.findViewById(R.id.automatic_download_switch)).isChecked());
        // The stored set {1, 2, 4} checks Almanac (4) and Bulletin (1), leaves Courier (3)
        // unchecked, and turns the switch on.
        assertTrue(row(activity, 0).isChecked() && row(activity, 1).isChecked() && !row(activity, 2).isChecked());
        assertEquals(View.VISIBLE, list.getVisibility());

        row(activity, 2).setChecked(true);
        // Checking Courier gives {1, 2, 3, 4}: the count is four because the unlisted title 2
        // still counts.
        assertEquals("4 titles selected", counter(activity));
        row(activity, 0).setChecked(false);
        controller.pause().stop().destroy();
        // Unchecking Almanac removed 4, and closing stored {1, 2, 3} with title 2 kept.
        assertEquals(Set.of(1, 2, 3), new AutomaticDownloadPreferenceStorage().getOfflineTitles());
    }

    @Test
    public void switchingOffClearsEveryTitleAndClosingUnregisters() throws Exception {
        ActivityController<AutomaticDownloadsActivity> controller = open(1, 3, 4);
        AutomaticDownloadsActivity activity = controller.get();
        SwitchCompat mobileData = activity.findViewById(R.id.mobile_data_switch);
        // Mobile data is turned on first, so the test can see the main switch clear it.
        mobileData.setChecked(true);

        ((SwitchCompat) activity.findViewById(R.id.automatic_download_switch)).setChecked(false);
        // Turning automatic downloads off hides the list, the mobile data option and the counter,
        // and unchecks mobile data and every row.
        assertEquals(View.GONE, activity.findViewById(R.id.automatic_download_title_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mobile_data_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.titles_selected_container).getVisibility());
        assertFalse(mobileData.isChecked());
        for (int i = 0; i < 3; i++) {
            assertFalse(row(activity, i).isChecked());
        }
        controller.pause().stop().destroy();
        // On close, both the title selection and the mobile data flag are stored as cleared.
        assertTrue(new AutomaticDownloadPreferenceStorage().getOfflineTitles().isEmpty());
        assertFalse(new AutomaticDownloadPreferenceStorage().getUseMobileData());
    }

    @Test
    public void switchingOnWithNothingSelectedAppliesThePreselectionOfVisibleTitles() throws Exception {
        ActivityController<AutomaticDownloadsActivity> controller = open();
        AutomaticDownloadsActivity activity = controller.get();
        // An empty stored selection shows the switch off.
        assertFalse(((SwitchCompat) activity.findViewById(R.id.automatic_download_switch)).isChecked());

        ((SwitchCompat) activity.findViewById(R.id.automatic_download_switch)).setChecked(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.titles_selected_container).getVisibility());
        assertTrue(row(activity, 2).isChecked());
        assertFalse(row(activity, 0).isChecked() || row(activity, 1).isChecked());
        // Switching on with nothing selected checks only Courier, and the count of 1 shows that
        // the unlisted title 2 is not added.
        assertEquals("1 titles selected", counter(activity));
        controller.pause().stop().destroy();
        // Closing stored this preselection, so a new screen shows Courier checked.
        assertTrue(row(reopen().get(), 2).isChecked());
    }
}
