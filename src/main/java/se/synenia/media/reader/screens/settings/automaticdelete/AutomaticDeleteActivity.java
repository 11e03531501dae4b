/*
 * Shows the automatic-delete settings screen and keeps the stored retention from
 * Preferences.getAutoDeleteDays in step with a switch and a radio group of day buttons. onCreate
 * inflates the layout and calls setupContent once. setupContent styles the text, colours the top
 * bar from a configuration stream for as long as the activity's lifecycle scope lasts, and picks
 * the first radio button from the stored value. When the app variant clears issues, the switch is
 * hidden and the thirty-day button is removed; otherwise the switch chooses between -1 and a day
 * count. All first checks happen before any listener is attached, so they do not write back.
 */
package se.synenia.media.reader.screens.settings.automaticdelete;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import org.jetbrains.annotations.Nullable;

import se.synenia.media.reader.R;
import se.synenia.media.reader.base.ui.font.PrenlyFont;
import se.synenia.media.reader.base.ui.font.PrenlyFontStyle;
import se.synenia.media.reader.config.AppVariantConfigProvider;
import se.synenia.media.reader.config.ColorStringValueWithDefaultColorResourceKt;
import se.synenia.media.reader.model.DisplayMode;
import se.synenia.media.reader.utils.ColorUtils;
import se.synenia.media.reader.utils.ConfigurationRepositoryFactory;
import se.synenia.media.reader.utils.Preferences;
import se.synenia.prenly.domain.model.TopBarColors;

import unnamed.AppLog;
import unnamed.DisposeScope;
import unnamed.DisposeScopes;
import unnamed.LifecycleScopes;
import unnamed.MainThreadScheduler;
import unnamed.ScopeSource;
import unnamed.ScopedStream;
import unnamed.Settings;
import unnamed.ValueStream;

public class AutomaticDeleteActivity extends AppCompatActivity {
    /**
     * Source of the configuration stream; setupContent casts each of its emissions to TopBarColors
     * for the top bar.
     */
    private final Settings configurationRepository = ConfigurationRepositoryFactory.INSTANCE.getRepo();

    /**
     * Resets the selection to seven days while hiding the list. Once setupContent has attached the
     * radio listener, this check can run saveSelectedDays, which is why applyAutoDeleteSwitch
     * writes -1 only after calling here.
     */
    private void hideDaysList() {
        findViewById(R.id.days_container).setVisibility(View.GONE);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radiogroup_days);
        radioGroup.check(R.id.button_seven_days);
    }

    /**
     * Runs for each configuration emission. It resolves both colour references, either of which
     * may be null, through the two resolvers, paints the bar, passes the same background colour on
     * to be darkened for the status bar, and recolours the title label inside the bar.
     */
    private void applyTopBarColorsToLayout(ConstraintLayout layout, TopBarColors topBarColors) throws Throwable {
        int backgroundColor = resolveTopBarBackgroundColor(topBarColors.getTopBarBackgroundColor());
        int textColor = resolveTopBarTextColor(topBarColors.getTopBarTextColor());
        layout.setBackgroundColor(backgroundColor);
        setStatusBarColor(backgroundColor);
        TextView titleLabel = (TextView) layout.findViewById(R.id.title_label);
        titleLabel.setTextColor(textColor);
    }

    private void goBack(View view) {
        this.onBackPressed();
    }

    /**
     * Stores the day count kept as a numeric string in the checked button's tag; for example, a
     * tag of "2" stores 2. A button with no tag or a non-numeric tag makes Integer.parseInt throw,
     * and a non-String tag fails the cast.
     */
    private static void saveSelectedDays(RadioGroup radioGroup, int checkedId) {
        View selectedButton = radioGroup.findViewById(checkedId);
        int days = Integer.parseInt((String) selectedButton.getTag());
        Preferences.setAutoDeleteDays(days);
    }

    /**
     * Turning the switch on shows the list, and that list's reset to seven days may already store
     * the button's tag through the radio listener; 7 is then written explicitly. Turning it off
     * writes -1 last, so it overrides whatever the reset of the hidden list stored.
     */
    private void applyAutoDeleteSwitch(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            showDaysList();
            Preferences.setAutoDeleteDays(7);
        } else {
            hideDaysList();
            // -1 turns automatic deletion off
            Preferences.setAutoDeleteDays(-1);
        }
    }

    private int resolveTopBarBackgroundColor(@Nullable String colorReference) {
        return ColorStringValueWithDefaultColorResourceKt.topBarColorWithDefault(colorReference).resolveColor(this);
    }

    private int resolveTopBarTextColor(@Nullable String colorReference) {
        return ColorStringValueWithDefaultColorResourceKt.topBarTextColorWithDefault(colorReference).resolveColor(this);
    }

    /**
     * Darkens the bar colour by 0.15 for the status bar. The window paints a status bar colour
     * only when it draws system bar backgrounds and the status bar is not translucent, so both
     * flag changes must come before setStatusBarColor.
     */
    private void setStatusBarColor(int color) {
        int statusBarColor = ColorUtils.darken(color, 0.15);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(statusBarColor);
    }

    private void setupContent() {
        TextView autoDeleteHeader = (TextView) findViewById(R.id.automatic_delete_header);
        autoDeleteHeader.setTypeface(PrenlyFont.getDefaultFont(this, PrenlyFontStyle.BOLD));
        TextView autoDeleteSub = (TextView) findViewById(R.id.automatic_delete_sub);
        autoDeleteSub.setTypeface(PrenlyFont.getDefaultFont(this));

        final ConstraintLayout topBar = findViewById(R.id.delete_top_bar);
        // Emissions are delivered on the main thread because the subscriber changes views. The
        // subscription is bound to this activity's lifecycle scope, and errors go to reportError.
        ValueStream topBarColors = configurationRepository.configuration.observeOn(MainThreadScheduler.get());
        DisposeScope disposeScope = DisposeScopes.of(LifecycleScopes.from(this));
        new ScopedStream(0, topBarColors, (ScopeSource) disposeScope.source)
                .subscribe(colors -> applyTopBarColorsToLayout(topBar, (TopBarColors) colors),
                        error -> reportError((Throwable) error));
        topBar.findViewById(R.id.delete_home_button)
                .setOnClickListener(view -> goBack(view));

        RadioGroup daysList = (RadioGroup) findViewById(R.id.radiogroup_days);
        SwitchCompat deleteSwitch = (SwitchCompat) findViewById(R.id.automatic_delete_switch);

        // In this variant the user can neither turn deletion off nor choose thirty days; only the
        // two-day and seven-day buttons remain.
        if (AppVariantConfigProvider.INSTANCE.getConfig().getShouldClearIssues()) {
            deleteSwitch.setVisibility(View.GONE);
            ViewGroup radioParent = ((ViewGroup) findViewById(R.id.button_thirty_days).getParent());
            radioParent.removeView(findViewById(R.id.button_thirty_days));
            // Checking a button here does not write to Preferences, because the check listener is
            // attached only afterwards.
            if (Preferences.getAutoDeleteDays() != 2) {
                // Any stored value other than 2, such as -1 or 30, shows as seven days, and
                // nothing is stored until the user picks a button.
                daysList.check(R.id.button_seven_days);
            } else {
                daysList.check(R.id.button_two_days);
            }
            daysList.setOnCheckedChangeListener((radioGroup, checkedId)
                    -> saveSelectedDays(radioGroup, checkedId));
        } else {
            // A stored -1 leaves the switch off and hides the list. The seven-day check inside
            // hideDaysList runs before any listener exists, so the stored -1 stays.
            if (Preferences.getAutoDeleteDays() == -1) {
                deleteSwitch.setChecked(false);
                hideDaysList();
            } else {
                switch (Preferences.getAutoDeleteDays()) {
                    case 2:
                        daysList.check(R.id.button_two_days);
                        break;
                    case 7:
                        daysList.check(R.id.button_seven_days);
                        break;
                    // Any stored value other than 2 or 7, such as 30 or 14, shows as the
                    // thirty-day button.
                    default:
                        daysList.check(R.id.button_thirty_days);
                }
            }
            // Thumb tint is the accent colour when checked and white otherwise. ColorStateList
            // takes the first state set that matches, so the empty set must come last as the
            // fallback.
            int accentColor = DisplayMode.NORMAL.getColor(DisplayMode.ColorType.accentColor, this);
            Drawable thumbDrawable = deleteSwitch.getThumbDrawable();
            DrawableCompat.setTintList(thumbDrawable, new ColorStateList(
                    new int[][] {
                            new int[] { android.R.attr.state_checked },
                            new int[] {} },
                    new int[] {
                            accentColor,
                            Color.WHITE
                    }));
            // Track tint is the accent colour passed through ColorUtils.setAlpha with 0.85 when
            // checked, and a fixed grey otherwise.
            Drawable trackDrawable = deleteSwitch.getTrackDrawable();
            DrawableCompat.setTintList(trackDrawable, new ColorStateList(
                    new int[][] {
                            new int[] { android.R.attr.state_checked },
                            new int[] {} },
                    new int[] {
                            ColorUtils.setAlpha(accentColor, 0.85f),
                            Color.rgb(176, 175, 175)
                    }));

            // Listeners are attached last, so the checks above only display the stored value and
            // write nothing.
            daysList.setOnCheckedChangeListener((radioGroup, checkedId)
                    -> saveSelectedDays(radioGroup, checkedId));
            deleteSwitch.setOnCheckedChangeListener((compoundButton, checked)
                    -> applyAutoDeleteSwitch(compoundButton, checked));
        }
    }

    private void showDaysList() {
        findViewById(R.id.days_container).setVisibility(View.VISIBLE);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radiogroup_days);
        radioGroup.check(R.id.button_seven_days);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit transition with the slide_in_left and slide_out_right
        // animations, called right after super.onBackPressed.
        overridePendingTransition(se.synenia.media.reader.base.R.anim.slide_in_left, se.synenia.media.reader.base.R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.automatic_delete_layout);
        // Must follow setContentView, because setupContent looks up views of this layout.
        setupContent();
    }

    private static void reportError(Throwable error) throws Throwable {
        AppLog.error(error);
    }

}
