/*
 * Robolectric tests of the instructions shown over the start page when the app is launched with
 * its launcher intent. The first test checks the welcome view on a first start. It then checks
 * that get-started records the start in Preferences and brings up the dismiss button, and that a
 * later launch skips the welcome. The second test walks the ViewPager with the next and previous
 * buttons and with D-pad keys sent to the dismiss button. At each end it checks the current page,
 * the selected dot, and which buttons show.
 */
package se.synenia.media.reader.instructions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import se.synenia.media.reader.R;
import se.synenia.media.reader.activity.StartPageActivity;
import se.synenia.media.reader.utils.Preferences;

@RunWith(RobolectricTestRunner.class)
public class InstructionsFragmentTest {

    /**
     * Checks that the manifest's launcher is StartPageActivity, then builds the activity with that
     * same intent so it starts the way a launch does.
     */
    static StartPageActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(StartPageActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartPageActivity.class, launcher).setup().get();
    }

    private static void idle() {
        // Runs the tasks due within the next two seconds of looper time, such as delayed posts and
        // animation frames, without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Returns the index of the selected dot, or -1 when none is selected. A second selected dot
     * fails the inner assert. For example, with 4 dots and the third selected, it returns 2.
     */
    private static int selectedDot(StartPageActivity activity) {
        ViewGroup dots = activity.findViewById(R.id.dot_indicator);
        int selected = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (dots.getChildAt(i).isSelected()) {
                assertEquals(-1, selected);
                selected = i;
            }
        }
        return selected;
    }

    @Test
    public void welcomeViewOnFirstStartOnly() {
        StartPageActivity activity = launch();
        View welcome = activity.findViewById(R.id.welcome_view);
        View dismiss = activity.findViewById(R.id.dismiss_button);
        assertEquals(View.VISIBLE, welcome.getVisibility());
        assertEquals("Welcome to Reader", ((TextView) activity.findViewById(R.id.header_text_view)).getText());
        // Before get-started is tapped, the dismiss button keeps its space but is INVISIBLE, not
        // GONE.
        assertEquals(View.INVISIBLE, dismiss.getVisibility());

        activity.findViewById(R.id.get_started_button).performClick();
        // The flag is written by the click itself, before any idle, and the later launch reads it
        // to skip the welcome view.
        assertTrue(Preferences.hasAppStartedBefore());
        idle();
        assertEquals(View.GONE, welcome.getVisibility());
        assertEquals(View.VISIBLE, dismiss.getVisibility());
        assertEquals(1f, dismiss.getAlpha(), 0f);

        StartPageActivity later = launch();
        assertEquals(View.GONE, later.findViewById(R.id.welcome_view).getVisibility());
        assertEquals(View.VISIBLE, later.findViewById(R.id.dismiss_button).getVisibility());
    }

    @Test
    public void pagerButtonsDotsAndDpadKeys() {
        // With the flag preset, the launch goes straight past the welcome view to the pager.
        Preferences.setAppStartedBefore(true);
        StartPageActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View previous = activity.findViewById(R.id.previous_instruction);
        View next = activity.findViewById(R.id.next_instruction);
        // last comes from the adapter rather than the dot count, so both loops follow the number
        // of pages.
        int last = pager.getAdapter().getCount() - 1;
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.dot_indicator)).getChildCount());
        assertEquals(0, selectedDot(activity));
        assertEquals(View.GONE, previous.getVisibility());

        // last + 1 clicks, one more than needed. The assertions then show the pager stays on its
        // last page when asked to go further.
        for (int i = 0; i <= last; i++) {
            next.performClick();
        }
        assertEquals(last, pager.getCurrentItem());
        assertEquals(last, selectedDot(activity));
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, previous.getVisibility());
        // The idle lets the pager lay out its pages before its last child is read for the settings
        // instruction text.
        idle();
        assertEquals(activity.getString(R.string.instruction_settings), ((TextView) pager
                .getChildAt(pager.getChildCount() - 1).findViewById(R.id.instruction_text)).getText());

        View dismiss = activity.findViewById(R.id.dismiss_button);
        // The dismiss button handles D-pad keys by moving the pager. The DOWN and UP events of
        // LEFT are both consumed but move one page in all, RIGHT moves forward again, and a letter
        // key is not consumed.
        assertTrue(dismiss.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertTrue(dismiss.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertEquals(last - 1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, next.getVisibility());
        assertTrue(dismiss.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertEquals(last, pager.getCurrentItem());
        assertFalse(dismiss.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));

        // Like the forward loop, this overshoots by one click, and the pager must stop at page 0.
        for (int i = 0; i <= last; i++) {
            previous.performClick();
        }
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, previous.getVisibility());
    }
}
