/*
 * Shows the start page. On a fresh start it adds the instructions fragment over the page, and
 * startRemoveInstructionsFragmentFlow later removes it and makes the page view visible. onCreate
 * gets StartPageViewModel from Koin and subscribes to three of its streams, observed on the main
 * thread with a scope taken from this activity's lifecycle. Each stream is paired with an event
 * number that goes to a StartPageListener along with this activity. The static handlers take the
 * activity as a parameter and change its views, so they must run on the main thread.
 */
package se.synenia.media.reader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.stream.Collectors;

import org.koin.android.compat.ViewModelCompat;
import org.koin.androidx.scope.ScopeActivity;

import se.synenia.media.reader.R;
import se.synenia.media.reader.billing.model.PurchaseResult;
import se.synenia.media.reader.instructions.InstructionsFragment;
import se.synenia.media.reader.screens.startpage.StartPageDestination;
import se.synenia.media.reader.screens.startpage.StartPageModel;
import se.synenia.media.reader.screens.startpage.StartPageViewModel;
import se.synenia.media.reader.screens.startpage.effects.ShowFavoritesEffect;
import se.synenia.prenly.domain.model.Issue;
import se.synenia.prenly.domain.model.IssueIdentifier;
import se.synenia.prenly.domain.model.IssueInfo;
import se.synenia.prenly.domain.model.Title;
import unnamed.AppLog;
import unnamed.CallbackAdapter;
import unnamed.DisposeScopes;
import unnamed.LifecycleScopes;
import unnamed.MainThreadScheduler;
import unnamed.ScopeSource;
import unnamed.ScopedStream;
import unnamed.StartPageListener;
import unnamed.ValueStream;

/**
 * The app's start page. The onboarding instructions are shown over it until the user dismisses them.
 */
public class StartPageActivity extends ScopeActivity {
    /**
     * The same tag is used to add the fragment and to find it again after recreation or for
     * removal.
     */
    private static final String INSTRUCTIONS_TAG = "instructions";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_page);
        // A null bundle means a fresh start, so the fragment is added only then. After recreation
        // the fragment manager restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.instructions_container, new InstructionsFragment(), INSTRUCTIONS_TAG)
                    .commit();
        } else if (getSupportFragmentManager().findFragmentByTag(INSTRUCTIONS_TAG) == null) {
            // The activity was restored without the instructions, meaning they had already been
            // removed, so the page is shown straight away.
            findViewById(R.id.start_page).setVisibility(View.VISIBLE);
        }
        // Koin resolves the view model for this activity. It survives configuration changes, so a
        // recreated activity resubscribes to the same model.
        StartPageViewModel viewModel = ViewModelCompat.getViewModel(this, StartPageViewModel.class);
        // Each stream gets its own event number (6, 2 and 0), which is handed to a
        // StartPageListener together with this activity.
        subscribe(viewModel.getModel(), 6);
        subscribe(viewModel.getLoading(), 2);
        subscribe(viewModel.getDestinations(), 0);
        findViewById(R.id.start_page_automatic_delete)
                .setOnClickListener(view -> viewModel.openDestination(StartPageDestination.AUTOMATIC_DELETE));
        findViewById(R.id.start_page_automatic_downloads)
                .setOnClickListener(view -> viewModel.openDestination(StartPageDestination.AUTOMATIC_DOWNLOADS));
    }

    /**
     * Switches the stream to the main thread, wraps it in a ScopedStream with a scope from this
     * activity's lifecycle, and subscribes a StartPageListener for the given event, with
     * CallbackAdapter(5)'s accept as the second callback.
     */
    private void subscribe(ValueStream stream, int event) {
        new ScopedStream(0, stream.observeOn(MainThreadScheduler.get()),
                (ScopeSource) DisposeScopes.of(LifecycleScopes.from(this)).source)
                .subscribe(new StartPageListener(this, event), new CallbackAdapter(5)::accept);
    }

    /**
     * Removes the instructions fragment if it is still there, then shows the page. A second call
     * finds no fragment and only sets the page visible again.
     */
    public void startRemoveInstructionsFragmentFlow() {
        Fragment instructions = getSupportFragmentManager().findFragmentByTag(INSTRUCTIONS_TAG);
        if (instructions != null) {
            // commit only schedules the removal, so the fragment can still be found by tag until
            // the transaction runs.
            getSupportFragmentManager().beginTransaction().remove(instructions).commit();
        }
        findViewById(R.id.start_page).setVisibility(View.VISIBLE);
    }

    /**
     * Assumes viewId names a TextView in this layout. Another view type throws ClassCastException,
     * and a missing view throws NullPointerException.
     */
    private void showText(int viewId, CharSequence text) {
        ((TextView) findViewById(viewId)).setText(text);
    }

    /**
     * Only the issue is read; the identifier and the three int values are ignored. The issue's
     * name is put into the start_page_issue_ready string.
     */
    public static void onIssueReadyEvent(
            StartPageActivity activity, IssueIdentifier issueIdentifier, Issue issue, int x, int y, int z) {
        activity.showText(R.id.start_page_message,
                activity.getString(R.string.start_page_issue_ready, issue.getInfo().getName()));
    }

    public static void onDestination(StartPageActivity activity, StartPageDestination destination) {
        // Starts the activity class that the destination gives as its screen, for example the one
        // for AUTOMATIC_DELETE.
        activity.startActivity(new Intent(activity, destination.getScreen()));
    }

    public static void onValueEmitted(StartPageActivity activity, Object value) {
        // String.valueOf writes "null" for a null value instead of throwing.
        activity.showText(R.id.start_page_message, String.valueOf(value));
    }

    public static void onFlagChanged(StartPageActivity activity, boolean loading) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no space in the layout.
        activity.findViewById(R.id.start_page_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void onResultEmitted(StartPageActivity activity, Object result) {
        // Writes to the same message view as onValueEmitted and onBooleanEmitted, so whichever of
        // these ran last is what shows.
        activity.showText(R.id.start_page_message, String.valueOf(result));
    }

    public static void onShowFavorites(StartPageActivity activity, ShowFavoritesEffect effect) {
        // Joins the favourite title names with ", ", so titles A and B give "A, B". With no
        // favourites the format gets an empty list.
        activity.showText(R.id.start_page_favorites, activity.getString(R.string.start_page_favorites,
                effect.getFavorites().stream().map(Title::getName).collect(Collectors.joining(", "))));
    }

    public static void onBooleanEmitted(StartPageActivity activity, Boolean value) {
        activity.showText(R.id.start_page_message, String.valueOf(value));
    }

    public static void onModelUpdated(StartPageActivity activity, StartPageModel model) {
        // Puts one issue name per line. With no issues the view is emptied.
        activity.showText(R.id.start_page_issues,
                model.getIssues().stream().map(IssueInfo::getName).collect(Collectors.joining("\n")));
    }

    /**
     * Unboxes value, so a null throws NullPointerException. 0 passes here but fails
     * shouldUpdateValue.
     */
    public static boolean shouldHandleValue(Integer value) {
        return value >= 0;
    }

    public static boolean shouldUpdateValue(Integer value) {
        // Only strictly positive values pass: 0 is rejected and 1 is accepted.
        return value > 0;
    }

    public static void combineLists(List<Object> into, List<?> items) {
        // Appends the items in order. into must be mutable and items must not be null.
        into.addAll(items);
    }

    /**
     * onLoadError, onUpdateError and onSyncError all log the error the same way and do nothing
     * else.
     */
    public static void onLoadError(Throwable error) {
        AppLog.error(error);
    }

    public static void onUpdateError(Throwable error) {
        AppLog.error(error);
    }

    public static void onSyncError(Throwable error) {
        AppLog.error(error);
    }

    public static void onPurchaseResult(PurchaseResult result) {
        // Logs only whether the purchase went through.
        AppLog.debug(result.isPurchased() ? "purchased" : "not purchased");
    }
}
