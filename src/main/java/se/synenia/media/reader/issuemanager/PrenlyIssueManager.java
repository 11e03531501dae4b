/*
 * Implements IssueManager over RPC calls through RequestExecutor, decoding each response's data
 * with kotlinx.serialization into domain models. Downloads run one at a time on a single-thread
 * scheduled executor: issue metadata first, then every page, then the issue file and an updated
 * record list. Three state flows publish the downloaded records, the progress of running downloads
 * and the issues being opened. Each is replaced only by a fresh copy, and only while the instance
 * lock is held. Methods that return a Flow wrap a blocking load in stream, which runs it on the IO
 * dispatcher and turns exceptions into a Failure.
 */
package se.synenia.media.reader.issuemanager;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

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

import unnamed.RequestExecutor;
import unnamed.RpcRequest;

/**
 * Issue manager over the app's API. Downloaded issues are stored as issues/publication/issue/issue.json
 * under the app's files dir; the manager's records of them are kept in issues/downloaded.json.
 */
public class PrenlyIssueManager implements IssueManager {
    /**
     * RpcError code that download reports through onAccessDenied; every other RpcError goes to
     * onFail.
     */
    private static final int ACCESS_DENIED = 403;

    private static final KSerializer<IssueInfo> INFO = IssueInfo.Companion.serializer();
    private static final KSerializer<List<IssueInfo>> INFO_LIST = BuiltinSerializersKt.ListSerializer(INFO);
    /**
     * Decodes a JSON string; each downloaded page is kept as such a string.
     */
    private static final KSerializer<String> TEXT = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
    /**
     * Decodes the boolean answer of Issue.access in hasAccessStream.
     */
    private static final KSerializer<Boolean> FLAG = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE);

    private final RequestExecutor requestExecutor;
    private final File issuesDir;
    private final File recordsFile;
    /**
     * One thread, so downloads run one after another. A repeated request for an issue that an
     * earlier run stored finds the file and reports it at once unless forced.
     */
    private final ScheduledExecutorService downloads = Executors.newSingleThreadScheduledExecutor();
    /**
     * Mirrors recordsFile and is changed only through saveRecords.
     */
    private final MutableStateFlow<List<IssueInfo>> downloaded;
    /**
     * Holds an entry only while that issue's download is running; isDownloadingIssue reads it.
     */
    private final MutableStateFlow<Map<IssueIdentifier, DownloadProgress>> downloadStatus =
            StateFlowKt.MutableStateFlow(Collections.emptyMap());
    private final MutableStateFlow<Set<OpeningIssue>> opening = StateFlowKt.MutableStateFlow(Collections.emptySet());

    public PrenlyIssueManager(Context context, RequestExecutor requestExecutor) {
        this.requestExecutor = requestExecutor;
        issuesDir = new File(context.getFilesDir(), "issues");
        recordsFile = new File(issuesDir, "downloaded.json");
        List<IssueInfo> records = Collections.emptyList();
        // With no records file yet, the read throws IOException and the empty list stays.
        try {
            records = Json.Default.decodeFromString(INFO_LIST, Files.readString(recordsFile.toPath()));
        } catch (IOException ignored) {
            // nothing downloaded yet
        }
        downloaded = StateFlowKt.MutableStateFlow(records);
    }

    /**
     * The percentage of an issue downloaded so far.
     */
    public record DownloadProgress(int percent) {
    }

    @Override
    public void downloadIssue(IssueIdentifier issueIdentifier, DownloadIssueCallback downloadIssueCallback) {
        // Not forced, so an issue already stored is reported as downloaded without a request.
        downloadIssue(issueIdentifier, downloadIssueCallback, false);
    }

    @Override
    public void downloadIssue(
            IssueIdentifier issueIdentifier, DownloadIssueCallback downloadIssueCallback, boolean forceDownload) {
        // Returns at once; the listener's methods are then called on the download thread.
        downloads.execute(() -> download(issueIdentifier, downloadIssueCallback, forceDownload));
    }

    @Override
    public void downloadIssue(IssueIdentifier issueIdentifier) {
        downloadIssue(issueIdentifier, null, false);
    }

    /**
     * The download starts in the background at timestamp (milliseconds since the epoch), or at once
     * when that has passed.
     */
    @Override
    public void startDownloadIssueJob(Context context, String publicationId, String issueId, long timestamp) {
        // The delay is clamped at zero: a timestamp five seconds past gives max(0, -5000) = 0, so
        // the job runs as soon as the thread is free.
        downloads.schedule(() -> download(new IssueIdentifier(publicationId, issueId), null, false),
                Math.max(0, timestamp - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
    }

    @SuppressWarnings("deprecation")
    private void download(IssueIdentifier id, DownloadIssueCallback callback, boolean force) {
        // A null callback becomes a no-op one, so the steps below need no null checks.
        DownloadIssueCallback listener = callback != null ? callback : new SilentCallback();
        File file = issueFile(id);
        // Only existence is checked, and the early return skips onDownloadStarted and every
        // progress update.
        if (file.exists() && !force) {
            listener.onDownloaded(new IssueIdentifier[] {id});
            return;
        }
        try {
            // Progress 0 is published before any request, so isDownloadingIssue is true from here
            // on.
            setProgress(id, 0);
            listener.onDownloadStarted();
            // Metadata comes first because its page count bounds the page loop and its info
            // becomes the record.
            IssueMetaData metaData = call("Issue.metaData", variables(id), IssueMetaData.Companion.serializer());
            List<String> pages = new ArrayList<>();
            for (int page = 0; page < metaData.getPageCount(); page++) {
                // Each page request gets a fresh map with the page index added.
                Map<String, Object> variables = variables(id);
                variables.put("page", page);
                pages.add(call("Issue.page", variables, TEXT));
                // Integer division: with 3 pages the percents are 1*100/3 = 33, then 66 and 100,
                // so the last page gives 100. With 0 pages no progress is reported and the issue
                // is stored with no pages.
                int percent = (page + 1) * 100 / metaData.getPageCount();
                setProgress(id, percent);
                listener.onDownloadProgress(percent);
            }
            // Creates the publication and issue directories on first download.
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(),
                    Json.Default.encodeToString(Issue.Companion.serializer(), new Issue(metaData.getInfo(), pages)));
            // Record edits are read-modify-write on the shared list. deleteDownloadedIssue and
            // syncDownloadedIssues take the same lock from other threads, so no edit is lost.
            synchronized (this) {
                // Dropping any old record first keeps one record per identifier when a forced
                // download replaces a stored issue.
                List<IssueInfo> records = withoutRecord(id);
                records.add(metaData.getInfo());
                saveRecords(records);
            }
            // -1 removes the progress entry before onDownloaded runs.
            setProgress(id, -1);
            listener.onDownloaded(new IssueIdentifier[] {id});
        } catch (RequestExecutor.RpcError e) {
            setProgress(id, -1);
            // RpcError is caught before the general case; for example, code 403 calls
            // onAccessDenied and any other code calls onFail.
            if (e.code == ACCESS_DENIED) listener.onAccessDenied(); else listener.onFail(e);
        } catch (Exception e) {
            // Request and write failures, including saveRecords' UncheckedIOException, end up
            // here.
            setProgress(id, -1);
            listener.onFail(e);
        }
    }

    @Override
    public void deleteDownloadedIssue(IssueIdentifier issueIdentifier, boolean deleteEntryInManager) {
        // The directory comes from the identifier alone; no record is needed to delete it.
        File dir = issueFile(issueIdentifier).getParentFile();
        File[] files = dir.listFiles();
        // Files go first because File.delete removes only empty directories.
        if (files != null) for (File file : files) file.delete();
        dir.delete();
        // With false, the record stays until syncDownloadedIssues drops it for its missing file.
        if (deleteEntryInManager) {
            synchronized (this) {
                saveRecords(withoutRecord(issueIdentifier));
            }
        }
    }

    /**
     * Drops the records whose files are gone and adds records for stored issues that have none.
     */
    @Override
    public synchronized void syncDownloadedIssues() {
        // Keyed by identifier: existing records keep their order, and putIfAbsent below lets an
        // existing record win over the stored file's info.
        Map<IssueIdentifier, IssueInfo> records = new LinkedHashMap<>();
        for (IssueInfo info : downloaded.getValue()) {
            if (issueFile(info.getIdentifier()).exists()) records.put(info.getIdentifier(), info);
        }
        // Directories only, which leaves out downloaded.json; listFiles gives null when issues
        // does not exist yet.
        File[] publications = issuesDir.listFiles(File::isDirectory);
        for (File publication : publications != null ? publications : new File[0]) {
            File[] issues = publication.listFiles(File::isDirectory);
            for (File issue : issues != null ? issues : new File[0]) {
                // Folders without a readable issue.json yield a Failure and are skipped.
                DataResult<Issue> stored = readIssue(new IssueIdentifier(publication.getName(), issue.getName()));
                if (stored instanceof DataResult.Success<Issue> success) {
                    records.putIfAbsent(success.getData().getInfo().getIdentifier(), success.getData().getInfo());
                }
            }
        }
        saveRecords(new ArrayList<>(records.values()));
    }

    @Override
    public boolean isDownloadingIssue(IssueInfo issueInfo) {
        // A download only queued or scheduled has no entry yet, so it counts as not downloading.
        return downloadStatus.getValue().containsKey(issueInfo.getIdentifier());
    }

    @Override
    public Flow<DataResult<Issue>> localLoadFullIssue(IssueIdentifier issueIdentifier) {
        // Disk only: an issue that is not stored gives one Failure holding a
        // FileNotFoundException.
        return stream(() -> readIssue(issueIdentifier));
    }

    /**
     * The stored issue, or the server's when it is not stored; it is in issuesOpeningFlow meanwhile.
     */
    @NonNull
    @Override
    public Flow<DataResult<Issue>> loadIssue(IssueIdentifier issueIdentifier) {
        // The lambda runs anew on each collection, so the issue is added to and removed from the
        // opening set each time.
        return stream(() -> {
            OpeningIssue openingIssue = new OpeningIssue(issueIdentifier);
            setOpening(openingIssue, true);
            try {
                DataResult<Issue> stored = readIssue(issueIdentifier);
                // The server copy is returned but not written to disk.
                return stored instanceof DataResult.Success ? stored : fullIssue(issueIdentifier);
            } finally {
                // finally clears the opening flag even when the read or request throws.
                setOpening(openingIssue, false);
            }
        });
    }

    @Override
    public Flow<Boolean> hasAccessStream(String issueId) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("issue_id", issueId);
        // Not wrapped in stream, so a failed request or decode reaches the collector as an
        // exception, not as a Failure.
        return FlowKt.flowOn(FlowKt.asFlow((Function0<Boolean>) () -> Json.Default.decodeFromString(FLAG, requestExecutor.execute(new RpcRequest("Issue.access", variables, 0), true).data)), Dispatchers.getIO());
    }

    @NonNull
    @Override
    public Flow<DataResult<IssueMetaData>> requestIssueMetaData(IssueIdentifier issueIdentifier) {
        return stream(() -> result("Issue.metaData", variables(issueIdentifier), IssueMetaData.Companion.serializer()));
    }

    @NonNull
    @Override
    public Flow<DataResult<List<IssueInfo>>> requestLatestIssuesStream(int offset, int limit) {
        // No categories filter: null is sent for categories.
        return stream(() -> requestLatestIssues(offset, limit, null));
    }

    @NonNull
    @Override
    public Flow<DataResult<Issue>> requestFullIssue(IssueIdentifier issueIdentifier) {
        return stream(() -> fullIssue(issueIdentifier));
    }

    @Override
    public DataResult<IssueCollectionResult> requestIssueCollection(
            List<Integer> publicationIds, int offset, int count, LocalDate minTime, LocalDate maxTime)
            throws IOException {
        // An RpcError becomes a Failure; other IOExceptions reach the caller.
        Map<String, Object> variables = page(offset, count);
        variables.put("publication_ids", publicationIds);
        putDates(variables, minTime, maxTime);
        return result("Issue.collection", variables, IssueCollectionResult.Companion.serializer());
    }

    @Override
    public DataResult<List<IssueInfo>> requestLatestIssues(int offset, int count, List<String> categories)
            throws IOException {
        Map<String, Object> variables = page(offset, count);
        variables.put("categories", categories);
        return result("Issue.latest", variables, INFO_LIST);
    }

    @Override
    public DataResult<ArchiveSearchResult> searchArchiveItems(
            List<Integer> publicationIds, String query, int offset, int count, LocalDate minTime, LocalDate maxTime) {
        Map<String, Object> variables = page(offset, count);
        variables.put("publication_ids", publicationIds);
        variables.put("query", query);
        putDates(variables, minTime, maxTime);
        // resultOrFailure turns every IOException into a Failure, so this method declares none.
        return resultOrFailure("Issue.search", variables, ArchiveSearchResult.Companion.serializer());
    }

    @Override
    public DataResult<ArchiveSearchResult> searchArchiveItems(SearchQuery searchQuery, int offset, int count) {
        // Unpacks the query record into the argument-list overload.
        return searchArchiveItems(searchQuery.publicationIds(), searchQuery.query(), offset, count,
                searchQuery.minTime(), searchQuery.maxTime());
    }

    /**
     * For each duration, the latest issue published that long ago or earlier.
     */
    @Override
    public DataResult<List<IssueInfo>> requestHistoricalIssues(int offset, int count, List<Duration> durations)
            throws IOException {
        List<String> dates = new ArrayList<>();
        for (Duration duration : durations) {
            // Years, then months, then days are subtracted from today in the device's zone. For 0
            // years, 1 month and 0 days counted from the 31st, Joda clamps to the last day of the
            // month before. toString sends the result as yyyy-MM-dd.
            dates.add(LocalDate.now().minusYears(duration.getYears()).minusMonths(duration.getMonths())
                    .minusDays(duration.getDays()).toString());
        }
        Map<String, Object> variables = page(offset, count);
        // The dates follow the order of durations.
        variables.put("dates", dates);
        return result("Issue.historical", variables, INFO_LIST);
    }

    @Override
    public DataResult<List<IssueInfo>> requestCarouselIssues(
            List<Integer> publicationIds, int offset, int count, boolean availableOnly) {
        Map<String, Object> variables = page(offset, count);
        variables.put("publication_ids", publicationIds);
        variables.put("available_only", availableOnly);
        return resultOrFailure("Issue.carousel", variables, INFO_LIST);
    }

    @Override
    public DataResult<List<TemplateInfo>> requestTemplateInfo(
            IssueIdentifier issueIdentifier, List<String> requestedTemplates, boolean getAll) {
        Map<String, Object> variables = variables(issueIdentifier);
        variables.put("templates", requestedTemplates);
        variables.put("get_all", getAll);
        return resultOrFailure("Issue.templates", variables,
                BuiltinSerializersKt.ListSerializer(TemplateInfo.Companion.serializer()));
    }

    @Override
    public Flow<List<IssueInfo>> downloadedIssuesStream() {
        // Returns the state flow itself: a collector first gets the current records, then each
        // list saveRecords sets.
        return downloaded;
    }

    @Override
    public Flow<Map<IssueIdentifier, DownloadProgress>> getIssueDownloadStatusFlow() {
        // Maps each running download to its percent; setProgress replaces the map.
        return downloadStatus;
    }

    @Override
    public Flow<Set<OpeningIssue>> issuesOpeningFlow() {
        // Holds the issues currently inside loadIssue's load; setOpening replaces the set.
        return opening;
    }

    @Override
    public Flow<DataResult<TitleInterstitialAd>> requestInterstitialAds(int titleId) {
        // The variables are built once per call here, before any collection.
        Map<String, Object> variables = new HashMap<>();
        variables.put("title_id", titleId);
        return stream(() -> resultOrFailure("Title.interstitialAds", variables, TitleInterstitialAd.Companion.serializer()));
    }

    /**
     * Decodes the response's data string. An UncheckedIOException thrown inside is unwrapped, so
     * callers see its checked IOException cause.
     */
    private <T> T call(String method, Map<String, Object> variables, KSerializer<T> serializer) throws IOException {
        try {
            return Json.Default.decodeFromString(serializer,
                    requestExecutor.execute(new RpcRequest(method, variables, 0), true).data);
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    /**
     * RPC errors become a Failure value; other IOExceptions are thrown on.
     */
    private <T> DataResult<T> result(String method, Map<String, Object> variables, KSerializer<T> serializer)
            throws IOException {
        try {
            return new DataResult.Success<>(call(method, variables, serializer));
        } catch (RequestExecutor.RpcError e) {
            return new DataResult.Failure<>(e);
        }
    }

    /**
     * Every IOException becomes a Failure; runtime exceptions still propagate.
     */
    private <T> DataResult<T> resultOrFailure(String method, Map<String, Object> variables, KSerializer<T> serializer) {
        try {
            return result(method, variables, serializer);
        } catch (IOException e) {
            return new DataResult.Failure<>(e);
        }
    }

    /**
     * Fetches the whole issue in one call, unlike download's page-by-page requests.
     */
    private DataResult<Issue> fullIssue(IssueIdentifier id) {
        return resultOrFailure("Issue.get", variables(id), Issue.Companion.serializer());
    }

    /**
     * asFlow emits the load's single result, and flowOn moves the blocking load to the IO
     * dispatcher. Any Exception is emitted as a Failure, so the flow completes after one value.
     */
    private static <T> Flow<DataResult<T>> stream(Callable<DataResult<T>> load) {
        return FlowKt.flowOn(FlowKt.asFlow((Function0<DataResult<T>>) () -> {
            try {
                return load.call();
            } catch (Exception e) {
                return new DataResult.Failure<>(e);
            }
        }), Dispatchers.getIO());
    }

    private DataResult<Issue> readIssue(IssueIdentifier id) {
        try {
            return new DataResult.Success<>(Json.Default.decodeFromString(Issue.Companion.serializer(),
                    Files.readString(issueFile(id).toPath())));
        } catch (IOException e) {
            // Any IOException, whether the file is missing or unreadable, is reported as this
            // FileNotFoundException naming the identifier.
            return new DataResult.Failure<>(new FileNotFoundException(id + " is not downloaded"));
        }
    }

    private File issueFile(IssueIdentifier id) {
        // The identifier's publication and issue ids are used unchanged as folder names.
        return new File(new File(new File(issuesDir, id.getPublicationId()), id.getIssueId()), "issue.json");
    }

    private List<IssueInfo> withoutRecord(IssueIdentifier id) {
        // Works on a copy so the list the flow holds is never changed in place; both callers hold
        // the lock.
        List<IssueInfo> records = new ArrayList<>(downloaded.getValue());
        records.removeIf(info -> info.getIdentifier().equals(id));
        return records;
    }

    private void saveRecords(List<IssueInfo> records) {
        // Creates issues/ when records are saved before any download, for example on a sync with
        // nothing stored.
        issuesDir.mkdirs();
        try {
            Files.writeString(recordsFile.toPath(), Json.Default.encodeToString(INFO_LIST, records),
                    StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The flow is updated only after the file is written; on failure it keeps the old
            // list.
            throw new UncheckedIOException(e);
        }
        downloaded.setValue(records);
    }

    private synchronized void setProgress(IssueIdentifier id, int percent) {
        // A new map each time: StateFlow ignores a value equal to the current one, so a map
        // changed in place and set again would not be emitted.
        Map<IssueIdentifier, DownloadProgress> status = new LinkedHashMap<>(downloadStatus.getValue());
        // A negative percent, as download passes -1, removes the entry.
        if (percent < 0) status.remove(id); else status.put(id, new DownloadProgress(percent));
        downloadStatus.setValue(status);
    }

    private synchronized void setOpening(OpeningIssue issue, boolean isOpening) {
        // Copied for the same reason as in setProgress.
        Set<OpeningIssue> issues = new HashSet<>(opening.getValue());
        if (isOpening) issues.add(issue); else issues.remove(issue);
        opening.setValue(issues);
    }

    private static Map<String, Object> variables(IssueIdentifier id) {
        // A fresh mutable map each call, so callers can add keys.
        Map<String, Object> variables = new HashMap<>();
        variables.put("publication_id", id.getPublicationId());
        variables.put("issue_id", id.getIssueId());
        return variables;
    }

    private static Map<String, Object> page(int offset, int count) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("offset", offset);
        variables.put("count", count);
        return variables;
    }

    private static void putDates(Map<String, Object> variables, LocalDate minTime, LocalDate maxTime) {
        // A missing bound is sent as an explicit null, and a date is sent as yyyy-MM-dd.
        variables.put("min_time", minTime != null ? minTime.toString() : null);
        variables.put("max_time", maxTime != null ? maxTime.toString() : null);
    }

    @SuppressWarnings("deprecation")
    private static final class SilentCallback implements DownloadIssueCallback {
        @Override public void onDownloadStarted() { }
        @Override public void onDownloadProgress(int progress) { }
        @Override public void onDownloaded(IssueIdentifier[] issues) { }
        @Override public void onFail(Throwable throwable) { }
        @Override public void onAccessDenied() { }
    }
}
