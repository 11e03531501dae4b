/*
 * Drives the automatic delete settings screen through Robolectric. Each case stores a day count
 * with Preferences.setAutoDeleteDays and builds the activity. It then reads the checked day from
 * the radio group, or checks what clicks and the switch write back, where -1 means automatic
 * delete is off. The clearing variant set through AppVariantConfigProvider and the top bar colours
 * set through the configuration repository are process-wide, so the @After method resets both.
 */
package se.synenia.media.reader.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.synenia.media.reader.R;
import se.synenia.media.reader.config.AppVariantConfigProvider;
import se.synenia.media.reader.screens.settings.automaticdelete.AutomaticDeleteActivity;
import se.synenia.media.reader.utils.ConfigurationRepositoryFactory;
import se.synenia.media.reader.utils.Preferences;
import se.synenia.prenly.domain.model.TopBarColors;
import unnamed.AppVariantConfig;

@RunWith(RobolectricTestRunner.class)
public class AutomaticDeleteActivityTest {

    @After
    public void resetVariant() {
        // Both singletons outlive a single test; without this reset, the clearing variant or the
        // custom colours set below would carry into later tests.
        AppVariantConfigProvider.INSTANCE.setConfig(new AppVariantConfig(false));
        ConfigurationRepositoryFactory.INSTANCE.getRepo().setConfiguration(new TopBarColors(null, null));
    }

    private static AutomaticDeleteActivity open(int storedDays) {
        // The value is stored before the activity is built, because the screen picks its checked
        // button from the stored value during setup.
        Preferences.setAutoDeleteDays(storedDays);
        return Robolectric.buildActivity(AutomaticDeleteActivity.class).setup().get();
    }

    private static int checkedDays(AutomaticDeleteActivity activity) {
        RadioGroup group = activity.findViewById(R.id.radiogroup_days);
        // Each day button carries its count as a String tag, so the tag of the checked button is
        // parsed back into the number of days.
        return Integer.parseInt((String) activity.findViewById(group.getCheckedRadioButtonId()).getTag());
    }

    @Test
    public void showsStoredDaysAndStoresChanges() {
        assertEquals(2, checkedDays(open(2)));
        // 5 matches no button, and the screen falls back to the thirty-day choice.
        assertEquals(30, checkedDays(open(5)));
        AutomaticDeleteActivity activity = open(7);
        assertEquals(7, checkedDays(activity));

        activity.findViewById(R.id.button_thirty_days).performClick();
        assertEquals(30, Preferences.getAutoDeleteDays());

        SwitchCompat deleteSwitch = activity.findViewById(R.id.automatic_delete_switch);
        deleteSwitch.setChecked(false);
        // Turning the switch off stores -1.
        assertEquals(-1, Preferences.getAutoDeleteDays());
        assertEquals(View.GONE, activity.findViewById(R.id.days_container).getVisibility());
        deleteSwitch.setChecked(true);
        // Turning it back on stores 7, not the 30 picked before switching off.
        assertEquals(7, Preferences.getAutoDeleteDays());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.days_container).getVisibility());

        AutomaticDeleteActivity off = open(-1);
        assertFalse(((SwitchCompat) off.findViewById(R.id.automatic_delete_switch)).isChecked());
        assertEquals(View.GONE, off.findViewById(R.id.days_container).getVisibility());
    }

    @Test
    public void clearingVariantHasNoSwitchAndNoThirtyDays() {
        // In the clearing variant the switch is hidden and the thirty-day button is absent from
        // the layout.
        AppVariantConfigProvider.INSTANCE.setConfig(new AppVariantConfig(true));
        AutomaticDeleteActivity activity = open(30);
        assertEquals(View.GONE, activity.findViewById(R.id.automatic_delete_switch).getVisibility());
        assertNull(activity.findViewById(R.id.button_thirty_days));
        // The stored 30 has no button in this variant, so the screen checks the seven-day one.
        assertEquals(7, checkedDays(activity));
        activity.findViewById(R.id.button_two_days).performClick();
        assertEquals(2, Preferences.getAutoDeleteDays());
        assertEquals(2, checkedDays(open(2)));
    }

    @Test
    public void topBarTakesConfiguredColoursAndBackFinishes() {
        AutomaticDeleteActivity defaults = open(7);
        // Idling the main looper runs posted work, so the top bar has taken its colour before it
        // is read; with null colours the colour resource applies.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(defaults.getColor(R.color.top_bar_background),
                ((ColorDrawable) defaults.findViewById(R.id.delete_top_bar).getBackground()).getColor());

        // Colours set while the screen is open reach it after the next idle, so the activity keeps
        // observing the repository: the first value sets the bar background and the second sets
        // the title text.
        ConfigurationRepositoryFactory.INSTANCE.getRepo().setConfiguration(new TopBarColors("#112233", "#445566"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.parseColor("#112233"),
                ((ColorDrawable) defaults.findViewById(R.id.delete_top_bar).getBackground()).getColor());
        assertEquals(Color.parseColor("#445566"),
                ((TextView) defaults.findViewById(R.id.title_label)).getCurrentTextColor());

        // The home button finishes the activity.
        defaults.findViewById(R.id.delete_home_button).performClick();
        assertTrue(defaults.isFinishing());
    }
}
