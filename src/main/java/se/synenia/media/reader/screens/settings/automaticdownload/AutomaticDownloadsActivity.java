/*
 * Shows the automatic-download settings screen, with a main switch, a mobile-data switch and one
 * checkbox per title, and saves the chosen titles when the screen is destroyed. setupContent
 * styles and tints the views, attaches the switch listeners, then hands loadTitles to
 * Dispatch.async.bg. loadTitles reads and sorts the cached titles, finds which ones are already
 * registered for offline download, and passes the view work back through showLoadedTitles.
 * titlesToRegister is the working selection, changed by the checkbox listeners, the main switch
 * and syncWithPreselected. onDestroy registers that set, or unregisters when it is empty.
 */
package se.synenia.media.reader.screens.settings.automaticdownload;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import se.synenia.media.reader.R;
import se.synenia.media.reader.automaticdownloadmanager.AutomaticDownloadManager;
import se.synenia.media.reader.automaticdownloadmanager.AutomaticDownloadManagerImpl;
import se.synenia.media.reader.automaticdownloadmanager.storage.AutomaticDownloadPreferenceStorage;
import se.synenia.media.reader.base.ui.font.PrenlyFont;
import se.synenia.media.reader.base.ui.font.PrenlyFontStyle;
import se.synenia.media.reader.config.ColorStringValueWithDefaultColorResourceKt;
import se.synenia.media.reader.database.TitleCache;
import se.synenia.media.reader.model.DisplayMode;
import se.synenia.media.reader.thread.Dispatch;
import se.synenia.media.reader.utils.ColorUtils;
import se.synenia.media.reader.utils.ConfigurationRepositoryFactory;
import se.synenia.media.reader.utils.TitleUtils;
import se.synenia.prenly.domain.model.Title;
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

public class AutomaticDownloadsActivity extends AppCompatActivity {
    /**
     * Working selection of title ids. loadTitles and syncWithPreselected replace it with the
     * savedTitles set itself, so from then on both fields name one set and a change through either
     * shows in both.
     */
    private Set<Integer> titlesToRegister = new HashSet<>();
    private SwitchCompat downloadSwitch;
    /**
     * Ids of titles that are both in TitleCache and registered for offline download. It stays null
     * until loadTitles runs, and onDestroy uses that to tell whether loading finished.
     */
    private Set<Integer> savedTitles;
    /**
     * Cached titles in TitleUtils.sortTitles order, set in loadTitles. getSavedTitles and
     * setupTitleList both read it, so both need loadTitles to have run.
     */
    private List<Title> titles;
    private TextView titleCounter;
    private LinearLayout titleListLayout;
    private final AutomaticDownloadManager automaticDownloadManager = new AutomaticDownloadManagerImpl(new AutomaticDownloadPreferenceStorage());
    private final Settings configurationRepository = ConfigurationRepositoryFactory.INSTANCE.getRepo();

    /**
     * Intersects the manager's offline ids with the loaded titles, so ids of titles missing from
     * the cache drop out. For example, offline {3, 9} and titles with ids 3 and 5 give {3}. The
     * field titles must already be set.
     */
    private Set<Integer> getSavedTitles() {
        Set<Integer> offlineTitles = automaticDownloadManager.getOfflineTitles();
        Set<Integer> savedTitles = new HashSet<>();
        for (Title title : titles) {
            if (offlineTitles.contains(title.getId())) {
                savedTitles.add(title.getId());
            }
        }
        return savedTitles;
    }

    /**
     * Turns the manager's mobile-data flag off and unchecks its switch. If the switch was on, the
     * uncheck also runs the switch listener, which writes false once more.
     */
    private void hideMobileDataSwitch() {
        findViewById(R.id.mobile_data_container).setVisibility(View.GONE);
        automaticDownloadManager.setSilentPushUseMobileData(false);
        SwitchCompat mobileDataSwitch = (SwitchCompat) findViewById(R.id.mobile_data_switch);
        mobileDataSwitch.setChecked(false);
    }

    private void hideTitleCounter() {
        findViewById(R.id.titles_selected_container).setVisibility(View.GONE);
    }

    /**
     * jumpDrawablesToCurrentState skips the checkbox animation.
     */
    private void hideTitleList() {
        // Unchecking each box runs its listener, which removes that id and refreshes the counter.
        // The final clear also drops saved ids that have no checkbox because their title is hidden
        // from automatic downloads. Each row must hold its checkbox as first child for the cast to
        // work.
        titleListLayout.setVisibility(View.GONE);
        for (int i = 0; i < titleListLayout.getChildCount(); i++) {
            LinearLayout child = (LinearLayout) titleListLayout.getChildAt(i);
            CheckBox titleCheckBox = (CheckBox) child.getChildAt(0);
            titleCheckBox.setChecked(false);
            titleCheckBox.jumpDrawablesToCurrentState();
        }
        titlesToRegister.clear();
    }

    /**
     * Passes the mobile-data switch state straight through to the manager.
     */
    private void setMobileDataUsage(boolean checked) {
        if (checked) {
            automaticDownloadManager.setSilentPushUseMobileData(true);
        } else {
            automaticDownloadManager.setSilentPushUseMobileData(false);
        }
    }

    private void showLoadedTitles() {
        // Handed to Dispatch.async.main because it builds and changes views. The main switch is
        // enabled only here, so toggleAutomaticDownload cannot run before titles and savedTitles
        // exist.
        Dispatch.async.main(() -> {
            downloadSwitch.setEnabled(true);
            setupTitleList();
            // The selection size is the single format argument of the counter string.
            titleCounter.setText(String.format(getString(se.synenia.media.reader.base.R.string.automatic_downloads_titles_selected), titlesToRegister.size()));
            if (!savedTitles.isEmpty()) {
                // The switch listener is already attached, so this check runs
                // toggleAutomaticDownload(true). The selection is not empty at this point, so no
                // presets are synced; the mobile-data, counter and list sections are just shown.
                downloadSwitch.setChecked(true);
                // Each checkbox's view id is its title id, set in setupTitleList, so findViewById
                // resolves it here. A saved title hidden from automatic downloads would have no
                // checkbox; it stays selected.
                for (Integer titleId : savedTitles) {
                    CheckBox titleCheckBox = titleListLayout.findViewById(titleId);
                    if (titleCheckBox != null) titleCheckBox.setChecked(true);
                }
                showMobileDataSwitch();
                showTitleList();
            }
        });
    }

    private void loadTitles() {
        // Copies the cache values into a list so that sorting works on this activity's own list.
        titles = new ArrayList<>(TitleCache.getTitles().values());
        TitleUtils.sortTitles(titles);
        savedTitles = getSavedTitles();
        // Making the selection the very same set means the boxes checked in setupTitleList already
        // count as selected, even though their listeners are attached only after that check.
        titlesToRegister = savedTitles;
        showLoadedTitles();
    }

    /**
     * Runs from each checkbox listener, including when a programmatic setChecked changes the
     * state. Set semantics make a repeated add or remove of one id a no-op, and the counter is
     * refreshed every time.
     */
    private void updateTitleRegistration(Title title, boolean checked) {
        if (checked) {
            titlesToRegister.add(title.getId());
        } else {
            titlesToRegister.remove(title.getId());
        }
        titleCounter.setText(String.format(getString(se.synenia.media.reader.base.R.string.automatic_downloads_titles_selected), titlesToRegister.size()));
    }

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

    private int resolveTopBarBackgroundColor(@Nullable String colorReference) {
        return ColorStringValueWithDefaultColorResourceKt.topBarColorWithDefault(colorReference).resolveColor(this);
    }

    private int resolveTopBarTextColor(@Nullable String colorReference) {
        return ColorStringValueWithDefaultColorResourceKt.topBarTextColorWithDefault(colorReference).resolveColor(this);
    }

    private void setStatusBarColor(int color) {
        int statusBarColor = ColorUtils.darken(color, 0.15);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(statusBarColor);
    }

    /**
     * Turning on with nothing selected pulls in the manager's preselected titles before showing
     * the sections; a selection already present, as restored by showLoadedTitles, is kept. Turning
     * off hides everything and empties the selection, so onDestroy will unregister.
     */
    private void toggleAutomaticDownload(boolean checked) {
        if (checked) {
            if (titlesToRegister.isEmpty()) {
                syncWithPreselected();
            }
            showMobileDataSwitch();
            showTitleCounter();
            showTitleList();
        } else {
            hideMobileDataSwitch();
            hideTitleCounter();
            hideTitleList();
        }
    }

    private void setupAutomaticDownloadSwitchListener() {
        downloadSwitch.setOnCheckedChangeListener((compoundButton, checked) ->
                toggleAutomaticDownload(checked));
    }

    private void setupContent() {
        Typeface defaultFont = PrenlyFont.getDefaultFont(this);
        Typeface boldSans = PrenlyFont.getDefaultFont(this, PrenlyFontStyle.BOLD);

        TextView downloadHeader = (TextView) findViewById(R.id.automatic_downloads_header);
        downloadHeader.setTypeface(boldSans);
        TextView downloadSub = (TextView) findViewById(R.id.automatic_downloads_sub);
        downloadSub.setTypeface(defaultFont);
        TextView mobileDataHeader = (TextView) findViewById(R.id.mobile_data_header);
        mobileDataHeader.setTypeface(boldSans);
        TextView mobileDataSub = (TextView) findViewById(R.id.mobile_data_sub);
        mobileDataSub.setTypeface(defaultFont);
        titleCounter = (TextView) findViewById(R.id.title_count_textview);
        titleCounter.setTypeface(defaultFont);
        titleListLayout = (LinearLayout) findViewById(R.id.automatic_download_title_list);
        // Subscribes the top bar to configuration colours for the lifecycle scope and wires its
        // back button.
        setupTopBar();

        downloadSwitch = (SwitchCompat) findViewById(R.id.automatic_download_switch);
        // Switching on needs the titles, so the switch waits for showLoadedTitles.
        downloadSwitch.setEnabled(false);
        // Both switches get the same tints: accent thumb with accent track at 0.85 alpha when
        // checked, white thumb with grey track otherwise. ColorStateList takes the first matching
        // state set, so the empty set goes last.
        int accentColor = DisplayMode.NORMAL.getColor(DisplayMode.ColorType.accentColor, this);
        Drawable downloadThumbDrawable = downloadSwitch.getThumbDrawable();
        DrawableCompat.setTintList(downloadThumbDrawable, new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{}},
                new int[]{
                        accentColor,
                        Color.WHITE
                }));
        Drawable downloadTrackDrawable = downloadSwitch.getTrackDrawable();
        DrawableCompat.setTintList(downloadTrackDrawable, new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{}},
                new int[]{
                        ColorUtils.setAlpha(accentColor, 0.85f),
                        Color.rgb(176, 175, 175)
                }));

        SwitchCompat mobileDataSwitch = (SwitchCompat) findViewById(R.id.mobile_data_switch);
        Drawable mobileThumbDrawable = mobileDataSwitch.getThumbDrawable();
        DrawableCompat.setTintList(mobileThumbDrawable, new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{}},
                new int[]{
                        accentColor,
                        Color.WHITE
                }));
        Drawable mobileTrackDrawable = mobileDataSwitch.getTrackDrawable();
        DrawableCompat.setTintList(mobileTrackDrawable, new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{}},
                new int[]{
                        ColorUtils.setAlpha(accentColor, 0.85f),
                        Color.rgb(176, 175, 175)
                }));

        mobileDataSwitch.setOnCheckedChangeListener((compoundButton, checked) ->
                setMobileDataUsage(checked));
        setupAutomaticDownloadSwitchListener();
        // Started last, so every listener is attached by the time showLoadedTitles checks the main
        // switch.
        Dispatch.async.bg(() -> loadTitles());
    }

    /**
     * Adds one row per title that is visible in automatic downloads, in sorted order, to a list
     * that is never cleared, so it expects one call. Each checkbox id and each row tag is the
     * title id, which showLoadedTitles and syncTitleCheckboxes rely on. Saved titles are checked
     * before their listener is attached, so no update runs for them.
     */
    private void setupTitleList() {
        if (!titles.isEmpty()) {
            for (Title title : titles) {
                if (!title.isVisibleInAutomaticDownloads()) continue;
                LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.download_title_container, titleListLayout, false);
                CheckBox titleCheckBox = layout.findViewById(R.id.checkbox);
                titleCheckBox.setTypeface(PrenlyFont.getDefaultFont(this));
                titleCheckBox.setText(title.getName());
                titleCheckBox.setId(title.getId());
                if (savedTitles.contains(title.getId())) {
                    titleCheckBox.setChecked(true);
                }
                // A listener on a checked box fires for later programmatic checks too, such as
                // those in showLoadedTitles, which keeps titlesToRegister in step with the view.
                titleCheckBox.setOnCheckedChangeListener((checkBox, checked) -> updateTitleRegistration(title, checked));
                layout.setTag(title.getId());
                titleListLayout.addView(layout);
            }
        }
    }

    private void setupTopBar() {
        final ConstraintLayout topBar = findViewById(R.id.download_top_bar);
        ValueStream topBarColors = configurationRepository.configuration.observeOn(MainThreadScheduler.get());
        DisposeScope disposeScope = DisposeScopes.of(LifecycleScopes.from(this));
        new ScopedStream(0, topBarColors, (ScopeSource) disposeScope.source)
                .subscribe(colors -> applyTopBarColorsToLayout(topBar, (TopBarColors) colors),
                        error -> reportTopBarError((Throwable) error));
        // The back button goes through onBackPressed so that the slide transition is applied.
        topBar.findViewById(R.id.download_home_button).setOnClickListener(view -> goBack(view));
    }

    /**
     * Only ever checks the mobile-data switch, from the manager's stored flag; unchecking is left
     * to hideMobileDataSwitch.
     */
    private void showMobileDataSwitch() {
        findViewById(R.id.mobile_data_container).setVisibility(View.VISIBLE);
        if (automaticDownloadManager.getSilentPushUseMobileData()) {
            SwitchCompat mobileDataSwitch = (SwitchCompat) findViewById(R.id.mobile_data_switch);
            mobileDataSwitch.setChecked(true);
        }
    }

    private void showTitleCounter() {
        findViewById(R.id.titles_selected_container).setVisibility(View.VISIBLE);
    }

    private void showTitleList() {
        titleListLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sets each box from titlesToRegister by its row tag. A box whose state changes runs its
     * listener, which adds or removes that same id, so the membership read here matches the box.
     * jumpDrawablesToCurrentState skips the animation.
     */
    private void syncTitleCheckboxes() {
        for (int i = 0; i < titleListLayout.getChildCount(); i++) {
            LinearLayout child = (LinearLayout) titleListLayout.getChildAt(i);
            Integer titleId = (Integer) child.getTag();
            boolean isChecked = titlesToRegister.contains(titleId);
            CheckBox titleCheckBox = (CheckBox) child.getChildAt(0);
            titleCheckBox.setChecked(isChecked);
            titleCheckBox.jumpDrawablesToCurrentState();
        }
    }

    /**
     * Lets the manager apply its preselected titles, then rereads the offline ids into a new set
     * that both fields share, before updating the boxes to match.
     */
    private void syncWithPreselected() {
        automaticDownloadManager.syncWithPreselected();
        titlesToRegister = savedTitles = getSavedTitles();
        syncTitleCheckboxes();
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
        setContentView(R.layout.automatic_downloads_layout);
        // Must follow setContentView, because setupContent looks up views of this layout.
        setupContent();
    }

    /**
     * The selection is saved when the screen closes. An empty set unregisters and any other set
     * registers those titles. The result is only logged. Closed before the titles loaded, nothing
     * was chosen and the saved titles stay.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedTitles == null) return;
        (titlesToRegister.isEmpty() ?
                automaticDownloadManager.unregisterAutomaticDownload() :
                automaticDownloadManager.registerAutomaticDownload(titlesToRegister))
                .subscribe(() -> AppLog.debug(), error -> AppLog.error());
    }

    private static void reportTopBarError(Throwable error) throws Throwable {
        AppLog.error(error);
    }

}
