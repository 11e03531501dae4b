/*
 * Robolectric tests of the issue manager, built on the application context and a RequestExecutor
 * whose ApiConfiguration overrides nothing. The API URL property points at a local server that
 * each test instance starts. Downloads are driven through the callback interface and awaited
 * through a CompletableFuture. Stored issues are checked as issue.json files under filesDir. The
 * tests cover downloading, use of stored issues while the server is stopped, access denial,
 * deletion with and without the record, paging and filters of several issue queries, archive
 * search, template info, interstitial ads, and errors once the server is down.
 */
package se.synenia.media.reader.issuemanager

import apiserver.StandInApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.synenia.media.reader.issuemanager.query.SearchQuery
import se.synenia.prenly.domain.model.Duration
import se.synenia.prenly.domain.model.IssueIdentifier
import se.synenia.prenly.domain.model.IssueInfo
import se.synenia.prenly.domain.model.net.DataResult
import unnamed.ApiConfiguration
import unnamed.RequestExecutor
import java.io.File
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PrenlyIssueManagerTest {
    /**
     * Started in the field initializer and stopped in tearDown. Some tests also stop it early to
     * check behaviour without a server.
     */
    private val server = StandInApiServer().start()
    private lateinit var manager: PrenlyIssueManager
    private val first = IssueIdentifier("1", "101")
    private val second = IssueIdentifier("1", "102")

    @Before
    fun setUp() {
        // Set before the manager and its executor are created, so their requests go to this
        // instance's server.
        System.setProperty(ApiConfiguration.API_URL_PROPERTY, server.url)
        manager = PrenlyIssueManager(RuntimeEnvironment.getApplication(), RequestExecutor(object : ApiConfiguration {}))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Collects progress values and completes result with one terminal outcome: the issue list, the
     * Throwable, or the string denied. complete() succeeds only once, so any later terminal call
     * is ignored.
     */
    private class Outcome : IssueManager.DownloadIssueCallback {
        val progress = mutableListOf<Int>()
        val result = CompletableFuture<Any>()
        override fun onDownloadStarted() {}
        override fun onDownloadProgress(progress: Int) { this.progress += progress }
        override fun onDownloaded(issues: Array<IssueIdentifier>) { result.complete(issues.toList()) }
        override fun onFail(throwable: Throwable) { result.complete(throwable) }
        override fun onAccessDenied() { result.complete("denied") }
    }

    /**
     * Starts a download and blocks for up to ten seconds for a terminal callback. A timeout throws
     * TimeoutException and fails the test. The Outcome is returned so its progress can be checked
     * too.
     */
    private fun download(id: IssueIdentifier, force: Boolean = false) =
        Outcome().also { manager.downloadIssue(id, it, force); it.result.get(10, TimeUnit.SECONDS) }

    /**
     * The cast to Success makes a Failure result fail the test with a ClassCastException.
     */
    private fun ids(result: DataResult<List<IssueInfo>>) = (result as DataResult.Success).data.map { it.id }

    /**
     * The fixed 1 in the path matches the first field of each identifier these tests store.
     */
    private fun stored(id: IssueIdentifier) = File(RuntimeEnvironment.getApplication().filesDir, "issues/1/${id.issueId}/issue.json")

    /**
     * Takes the first emission of the downloaded-issues stream and reduces it to issue ids.
     */
    private fun downloaded() = runBlocking { manager.downloadedIssuesStream().first().map { it.id } }

    @Test
    fun downloadStoresIssueReportsProgressAndShowsInDownloadedStream() {
        // Loaded from the server before downloading, so it can be compared with what is later read
        // back from local storage.
        val fromServer = runBlocking { manager.loadIssue(first).first() } as DataResult.Success
        val outcome = download(first)
        assertEquals(listOf(first), outcome.result.get())
        // Three progress steps, ending at 100. They line up with the three pages asserted below.
        assertEquals(listOf(33, 66, 100), outcome.progress)
        assertTrue(stored(first).exists())
        assertEquals(listOf("101"), downloaded())
        // Once the download has finished, no entry is left in the download status flow.
        assertTrue(runBlocking { manager.getIssueDownloadStatusFlow().first() }.isEmpty())
        assertEquals(fromServer, runBlocking { manager.localLoadFullIssue(first).first() })
        assertEquals(3, fromServer.data.pages.size)

        // With the server stopped, a plain download still succeeds, so an already stored issue
        // needs no request. A forced download reports IOException through onFail.
        server.stop()
        assertEquals(listOf(first), download(first).result.get())
        assertTrue(download(first, force = true).result.get() is IOException)
        assertTrue(runBlocking { manager.loadIssue(first).first() } is DataResult.Success)
        assertTrue(runBlocking { manager.issuesOpeningFlow().first() }.isEmpty())
    }

    @Test
    fun accessDeniedReachesCallbackAndStoresNothing() {
        // The test expects this issue to be refused. The refusal reaches onAccessDenied, no file
        // is written, and no record is added.
        val denied = IssueIdentifier("1", "103")
        assertEquals("denied", download(denied).result.get())
        assertTrue(!stored(denied).exists() && downloaded().isEmpty())
        assertEquals(false, runBlocking { manager.hasAccessStream("103").first() })
        assertTrue(runBlocking { manager.requestFullIssue(denied).first() } is DataResult.Failure)
    }

    @Test
    fun deleteWithAndWithoutRecord() {
        download(first)
        download(second)
        // Deleting with false removes the file but keeps the record. The stream still lists 101
        // until syncDownloadedIssues drops the record whose file is gone.
        manager.deleteDownloadedIssue(first, false)
        assertTrue(!stored(first).exists())
        assertEquals(listOf("101", "102"), downloaded())
        assertTrue(runBlocking { manager.localLoadFullIssue(first).first() } is DataResult.Failure)
        manager.syncDownloadedIssues()
        assertEquals(listOf("102"), downloaded())
        // With true, the record and the file are removed together.
        manager.deleteDownloadedIssue(second, true)
        assertTrue(downloaded().isEmpty() && !stored(second).exists())
    }

    @Test
    fun pagingAndFilters() {
        // Offset comes before count: offset 0 and count 2 give 202 and 103, and offset 2 gives the
        // next two, 102 and 101. The last argument is a list of filter strings.
        assertEquals(listOf("202", "103"), ids(manager.requestLatestIssues(0, 2, null)))
        assertEquals(listOf("102", "101"), ids(manager.requestLatestIssues(2, 2, null)))
        assertEquals(listOf("202", "201"), ids(manager.requestLatestIssues(0, 5, listOf("culture"))))

        assertEquals(listOf("202"), ids(manager.requestHistoricalIssues(0, 5, listOf(Duration(days = 1), Duration(years = 200)))))

        assertEquals(listOf("102", "101", "201"), ids(manager.requestCarouselIssues(listOf(1, 2), 0, 5, true)))
        assertEquals(listOf("101", "201"), ids(manager.requestCarouselIssues(listOf(1, 2), 3, 5, false)))

        // total is 3 while two issues come back, so total counts all matches and not just the
        // returned page.
        val collection = manager.requestIssueCollection(listOf(1, 3), 1, 2, null, LocalDate(2024, 3, 2))
        val page = (collection as DataResult.Success).data
        assertEquals(3, page.total)
        assertEquals(listOf("101", "301"), page.issues.map { it.id })
    }

    @Test
    fun archiveSearch() {
        // The upper-case and lower-case queries both match issue 101.
        val all = manager.searchArchiveItems(SearchQuery(emptyList(), "HARBOUR", null, null), 0, 10)
        assertEquals(listOf("103", "101", "201"), (all as DataResult.Success).data.issues.map { it.id })
        val narrowed = manager.searchArchiveItems(listOf(1), "harbour", 1, 10, LocalDate(2024, 3, 1), null)
        assertEquals(2, (narrowed as DataResult.Success).data.total)
        assertEquals(listOf("101"), narrowed.data.issues.map { it.id })
    }

    @Test
    fun templateInfoWithGetAllAndInterstitialAds() {
        // With the flag false, only the named templates come back, each with its version. With
        // true, three templates come back even though only cover is named.
        val some = manager.requestTemplateInfo(first, listOf("cover", "toc"), false) as DataResult.Success
        assertEquals(listOf("cover" to 1, "toc" to 2), some.data.map { it.name to it.version })
        val all = manager.requestTemplateInfo(first, listOf("cover"), true) as DataResult.Success
        assertEquals(setOf("article", "cover", "toc"), all.data.map { it.name }.toSet())
        // Argument 1 yields an interval of 4, and argument 2 yields a Failure instead of an
        // exception.
        assertEquals(4, (runBlocking { manager.requestInterstitialAds(1).first() } as DataResult.Success).data.interval)
        assertTrue(runBlocking { manager.requestInterstitialAds(2).first() } is DataResult.Failure)
    }

    @Test
    fun serverDown() {
        // With the server down, requestLatestIssues throws IOException to the caller, while
        // requestCarouselIssues and requestIssueMetaData wrap the error in a Failure.
        server.stop()
        try {
            manager.requestLatestIssues(0, 5, null)
            // Reached only when no exception was thrown. The catch takes IOException alone, so any
            // other exception still fails the test.
            throw AssertionError("no IOException")
        } catch (expected: IOException) {
        }
        assertTrue((manager.requestCarouselIssues(listOf(1), 0, 5, false) as DataResult.Failure).error is IOException)
        assertTrue(runBlocking { manager.requestIssueMetaData(first).first() } is DataResult.Failure)
    }
}
