/*
 * Checks that stored error logs are shipped to a bulk endpoint served by a MockWebServer. The
 * server's URL, the API key and the index are written into LocalRepository before the worker runs.
 * Two logs are added, but only the one with a timestamp is expected to become a log to sync.
 * SyncLogWorker must then post one newline-delimited request, and the synced log must afterwards
 * leave the table.
 */
package com.dravatro.aktivocore.workers

import androidx.work.ListenableWorker
import com.dravatro.aktivocore.controllers.DatabaseController
import com.dravatro.aktivocore.controllers.Logger
import com.dravatro.aktivocore.data.local.entity.ErrorLogEntity
import com.dravatro.aktivocore.data.repositories.LocalRepository
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.dravatro.aktivocore.resetSdkSingletons
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncLogWorkerTest {

    /**
     * One server per test instance, shut down after each test.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() = resetSdkSingletons()

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // This poll does not drive the main looper. It only waits for background writes, then
        // asserts.
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }

    @Test
    fun storedLogsAreSentToElkInBulkAndThenDeleted() {
        val context = RuntimeEnvironment.getApplication()
        // One canned response is queued for the single bulk request.
        server.enqueue(MockResponse().setBody("{}"))
        val localRepository = LocalRepository(context)
        localRepository.setElkBaseUrl(server.url("/").toString())
        localRepository.setElkApiKey("key-1")
        localRepository.setElkIndex("aktivo-logs")
        val databaseController = DatabaseController(context)
        Logger(context).addLog(ErrorLogEntity("2024-01-31T10:00:00.000Z", "sync failed", "app", "1.0", "release", "debug", "u1"))
        Logger(context).addLog(ErrorLogEntity("", "no timestamp", "app", "1.0", "release", "debug", "u1"))
        // addLog writes asynchronously, so the test waits until exactly one log is ready to sync.
        waitFor { databaseController.logsToSync.size == 1 }

        val params = workerParams()
        assertEquals(ListenableWorker.Result.success(), SyncLogWorker(context, params).doWork())

        // takeRequest returns null if no request arrives within five seconds, and the !! then
        // fails the test.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/_bulk", request.path)
        assertEquals("ApiKey key-1", request.getHeader("Authorization"))
        // The bulk body has one action line followed by one document line per log, so one log
        // gives two lines.
        val lines = request.body.readUtf8().trim().lines()
        assertEquals(2, lines.size)
        // The action line must name the index stored above, and the document line must hold the
        // log's message.
        assertTrue(lines[0].contains("\"_index\":\"aktivo-logs\""))
        assertTrue(lines[1].contains("sync failed"))
        // Deletion after the successful response happens in the background, so it is checked by
        // polling.
        waitFor { databaseController.logsToSync.isEmpty() }
    }
}
