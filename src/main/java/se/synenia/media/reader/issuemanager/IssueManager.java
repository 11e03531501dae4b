/*
 * Defines how issues are loaded, downloaded, searched and observed. Reactive reads return a
 * kotlinx Flow, mostly of DataResult. Collection, listing and search queries are synchronous and
 * return DataResult directly, and three of them declare IOException. Downloads start by
 * identifier, with an optional callback, or as a job built from raw ids. Their progress is
 * observed through the status-flow and downloaded-issues stream methods.
 */
package se.synenia.media.reader.issuemanager;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import org.joda.time.LocalDate;

import se.synenia.media.reader.issuemanager.query.SearchQuery;
import se.synenia.media.reader.service.issuedownloadservice.OpeningIssue;
import se.synenia.prenly.domain.advertising.model.TitleInterstitialAd;
import se.synenia.prenly.domain.model.Duration;
import se.synenia.prenly.domain.model.Issue;
import se.synenia.prenly.domain.model.IssueCollectionResult;
import se.synenia.prenly.domain.model.IssueIdentifier;
import se.synenia.prenly.domain.model.IssueInfo;
import se.synenia.prenly.domain.model.IssueMetaData;
import se.synenia.prenly.domain.model.TemplateInfo;
import se.synenia.prenly.domain.model.archive.ArchiveSearchResult;
import se.synenia.prenly.domain.model.net.DataResult;


public interface IssueManager {
    /**
     * Download states an issue can be in.
     */
    public enum DownloadStatus {
        DOWNLOADED,
        DOWNLOAD_IN_PROGRESS,
        NOT_DOWNLOADED,
    }

    // Download Issue
    void downloadIssue(IssueIdentifier issueIdentifier, DownloadIssueCallback downloadIssueCallback);

    /**
     * This overload adds forceDownload to the callback form.
     */
    void downloadIssue(
            IssueIdentifier issueIdentifier, DownloadIssueCallback downloadIssueCallback, boolean forceDownload);

    void downloadIssue(IssueIdentifier issueIdentifier);

    /**
     * Takes string ids and a timestamp rather than an IssueIdentifier.
     */
    void startDownloadIssueJob(Context context, String publicationId, String issueId, long timestamp);

    void deleteDownloadedIssue(IssueIdentifier issueIdentifier, boolean deleteEntryInManager);

    void syncDownloadedIssues();

    boolean isDownloadingIssue(IssueInfo issueInfo);

    Flow<DataResult<Issue>> localLoadFullIssue(IssueIdentifier issueIdentifier);

    @NonNull
    Flow<DataResult<Issue>> loadIssue(IssueIdentifier issueIdentifier);

    Flow<Boolean> hasAccessStream(String issueId);

    @NonNull
    Flow<DataResult<IssueMetaData>> requestIssueMetaData(IssueIdentifier issueIdentifier);

    @NonNull
    Flow<DataResult<List<IssueInfo>>> requestLatestIssuesStream(int offset, int limit);

    @NonNull
    Flow<DataResult<Issue>> requestFullIssue(IssueIdentifier issueIdentifier);

    /**
     * Blocking call that returns its result directly and may throw IOException, unlike the
     * Flow-based loaders above.
     */
    DataResult<IssueCollectionResult> requestIssueCollection(
            List<Integer> publicationIds, int offset, int count, LocalDate minTime, LocalDate maxTime)
            throws IOException;

    DataResult<List<IssueInfo>> requestLatestIssues(int offset, int count, List<String> categories) throws IOException;

    /**
     * Archive search has two overloads: one takes raw filters, the other a SearchQuery.
     */
    DataResult<ArchiveSearchResult> searchArchiveItems(
            List<Integer> publicationIds, String query, int offset, int count, LocalDate minTime, LocalDate maxTime);

    DataResult<ArchiveSearchResult> searchArchiveItems(SearchQuery searchQuery, int offset, int count);

    DataResult<List<IssueInfo>> requestHistoricalIssues(int offset, int count, List<Duration> durations)
            throws IOException;

    DataResult<List<IssueInfo>> requestCarouselIssues(
            List<Integer> publicationIds, int offset, int count, boolean availableOnly);

    DataResult<List<TemplateInfo>> requestTemplateInfo(
            IssueIdentifier issueIdentifier, List<String> requestedTemplates, boolean getAll);

    Flow<List<IssueInfo>> downloadedIssuesStream();

    /**
     * Keyed by issue identifier, with values of the nested DownloadProgress type of
     * PrenlyIssueManager.
     */
    Flow<Map<IssueIdentifier, PrenlyIssueManager.DownloadProgress>> getIssueDownloadStatusFlow();

    Flow<Set<OpeningIssue>> issuesOpeningFlow();

    /**
     * Per-download listener: three of its five methods are deprecated, leaving onFail and
     * onAccessDenied.
     */
    interface DownloadIssueCallback {

        @Deprecated
        void onDownloadStarted();

        @Deprecated
        void onDownloadProgress(int progress);

        @Deprecated
        void onDownloaded(IssueIdentifier[] issues);

        void onFail(Throwable throwable);

        void onAccessDenied();
    }

    /**
     * Interstitial ads are requested by numeric title id and delivered as a Flow.
     */
    Flow<DataResult<TitleInterstitialAd>> requestInterstitialAds(int titleId);
}
