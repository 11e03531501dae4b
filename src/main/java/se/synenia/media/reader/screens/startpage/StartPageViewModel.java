/*
 * Starts one load from the constructor. Titles are loaded first, then the issue manager's
 * latest-issues stream is followed, and each result is mapped to a StartPageModel and pushed to
 * the model stream. A loading flag starts true and turns false when that load ends, and
 * openDestination pushes one-off navigation requests. Screens read all three through ValueStream
 * getters, and onCleared disposes the load.
 */
package se.synenia.media.reader.screens.startpage;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxConvertKt;

import org.koin.android.annotation.KoinViewModel;

import se.synenia.media.reader.issuemanager.IssueManager;
import se.synenia.media.reader.titlemanager.TitleManager;
import se.synenia.prenly.domain.deeplinks.DeepLinkParser;
import se.synenia.prenly.domain.model.IssueInfo;
import se.synenia.prenly.domain.model.net.DataResult;

import unnamed.AppVariantConfig;
import unnamed.NotificationsPermissionProvider;
import unnamed.Settings;
import unnamed.StartPageDependency;
import unnamed.ValueStream;

@KoinViewModel
public class StartPageViewModel extends AndroidViewModel {
    private static final int LATEST_ISSUES = 10;

    /**
     * Replays the latest model, or the error that ended the load, to each new subscriber, so a
     * screen that subscribes late still sees it.
     */
    private final BehaviorSubject<StartPageModel> model = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(true);
    /**
     * Has no replay, so a destination pushed while no screen is subscribed is lost.
     */
    private final PublishSubject<StartPageDestination> destinations = PublishSubject.create();
    private final Disposable load;

    public StartPageViewModel(Application application, Settings settings, AppVariantConfig appVariantConfig,
            TitleManager titleManager, IssueManager issueManager, DeepLinkParser deepLinkParser,
            StartPageDependency startPageDependency, NotificationsPermissionProvider notificationsPermissionProvider) {
        super(application);
        // andThen subscribes to the issue stream only after loadTitles completes. subscribeOn runs
        // the subscription on an io thread, and nothing moves results back, so model and loading
        // are updated off the main thread. doFinally runs once, on completion, error or disposal.
        load = titleManager.loadTitles()
                .andThen(RxConvertKt.asObservable(issueManager.requestLatestIssuesStream(0, LATEST_ISSUES),
                        EmptyCoroutineContext.INSTANCE))
                .map(StartPageViewModel::toModel)
                .subscribeOn(Schedulers.io())
                .doFinally(() -> loading.onNext(false))
                .subscribe(model::onNext, model::onError);
    }

    /**
     * A Failure rethrows its error, which map turns into a stream error that reaches model.onError
     * and ends the load. A Success becomes a model holding its list. RxJava's mapping function may
     * throw, which allows the throws clause.
     */
    private static StartPageModel toModel(DataResult<List<IssueInfo>> result) throws Throwable {
        if (result instanceof DataResult.Failure) {
            throw ((DataResult.Failure<List<IssueInfo>>) result).getError();
        }
        return new StartPageModel(((DataResult.Success<List<IssueInfo>>) result).getData());
    }

    public ValueStream getModel() {
        return new ValueStream(model);
    }

    public ValueStream getLoading() {
        return new ValueStream(loading);
    }

    public ValueStream getDestinations() {
        return new ValueStream(destinations);
    }

    public void openDestination(StartPageDestination destination) {
        destinations.onNext(destination);
    }

    @Override
    protected void onCleared() {
        // Stops the load if it is still running, which also fires doFinally; once the stream has
        // ended this has no effect.
        load.dispose();
    }
}
