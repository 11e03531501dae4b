/*
 * Adapts StartPageActivity callbacks to two listener interfaces. onIssueReady always forwards to
 * onIssueReadyEvent, whatever the event code is. accept picks one activity handler by the event
 * code fixed at construction and casts the emitted item to that handler's type.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import se.synenia.media.reader.activity.StartPageActivity;
import se.synenia.media.reader.screens.startpage.StartPageDestination;
import se.synenia.media.reader.screens.startpage.StartPageModel;
import se.synenia.media.reader.screens.startpage.effects.ShowFavoritesEffect;
import se.synenia.media.reader.service.issuedownloadservice.IssueDownloadService;
import se.synenia.prenly.domain.model.Issue;
import se.synenia.prenly.domain.model.IssueIdentifier;

public final class StartPageListener implements IssueDownloadService.IssueReadyListener, Consumer<Object> {

    public final int event;
    public final StartPageActivity activity;

    public StartPageListener(StartPageActivity activity, int event) {
        this.event = event;
        this.activity = activity;
    }

    @Override
    public void onIssueReady(IssueIdentifier issueIdentifier, Issue issue, int x, int y, int z) {
        StartPageActivity.onIssueReadyEvent(this.activity, issueIdentifier, issue, x, y, z);
    }

    @Override
    public void accept(Object event) {
        // Codes 1 to 6 each pick a specific handler; 0 and any other value fall to default, which
        // treats the item as a StartPageDestination. An item of the wrong type throws
        // ClassCastException, for example code 2 with a non-Boolean item.
        switch (this.event) {
            default:
                StartPageActivity.onDestination(this.activity, (StartPageDestination) event);
                break;
            case 1:
                StartPageActivity.onValueEmitted(this.activity, event);
                break;
            case 2:
                StartPageActivity.onFlagChanged(this.activity, ((Boolean) event).booleanValue());
                break;
            case 3:
                StartPageActivity.onResultEmitted(this.activity, event);
                break;
            case 4:
                StartPageActivity.onShowFavorites(this.activity, (ShowFavoritesEffect) event);
                break;
            case 5:
                // Unlike code 2, the Boolean is passed boxed, so a null item reaches the handler
                // instead of failing on unboxing.
                StartPageActivity.onBooleanEmitted(this.activity, (Boolean) event);
                break;
            case 6:
                StartPageActivity.onModelUpdated(this.activity, (StartPageModel) event);
                break;
        }
    }
}
