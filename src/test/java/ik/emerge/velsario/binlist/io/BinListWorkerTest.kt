/*
 * Runs the BIN list worker directly, without WorkManager, against a fake server, and checks what
 * it returns and what it leaves in storage and preferences. Before each test an older list version
 * is stored. run builds fresh WorkerParameters with the given attempt count and a new data source
 * over the shared storage and preferences. For a failed download the run attempt count decides
 * between retry and failure.
 */
package ik.emerge.velsario.binlist.io

import android.app.Application
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.binlist.BinListDataSourceFactory
import app.di2.DispatcherProviderFactory
import app.di2.NonSecureStorageFactory
import app.strings2.StringTable
import com.velsario.iksdk.core.io.binlist.BinListApi
import com.velsario.iksdk.core.log.ConsoleLogger
import ik.emerge.velsario.binlist.di.BinListSdkModule_ProvidesBinListPreferencesFactory
import ik.emerge.velsario.helper.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The background worker downloads the BIN list through the SDK source and records the outcome, on the
 * file storage (case 10) and the bin-list preferences the component's worker factory (case 0) hands it.
 *
 * Where the hidden strings stop it: with no stored list version the source counts its list as current, and with no
 * stored list it reads the hidden string 8844 in its place, which the stand-in answers non-blank, so a first run
 * parses that instead of downloading and retries. Here an older list version is stored, so the source asks the
 * server for the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BinListWorkerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Its version matches the one the server reports, and the stored copy must equal this text
     * exactly.
     */
    private val list = """{"version":"7","accountNames":{"10":"Savings"},"binAccounts":{"10":{"bins":["476173"]}}}"""
    private val dispatchers = DispatcherProviderFactory.provideDispatcherProvider()
    private val storage = NonSecureStorageFactory.provideNonSecureStorage(context, dispatchers)
    private val prefs = BinListSdkModule_ProvidesBinListPreferencesFactory.providesBinListPreferences(context)

    /** The BIN-list server's two calls. */
    private class Server(val listResponse: () -> Response<ResponseBody>) : BinListApi {
        override suspend fun getBinList(version: String): Response<ResponseBody> = listResponse()
        // Reports version 7, which is newer than the 6 stored before each test.
        override suspend fun getBinListVersion(): Response<String> = Response.success("7")
    }

    @Before
    fun anOlderListVersionIsStored() {
        runBlocking { storage.saveString(StringTable.lookup(8838), "6") }
    }

    /**
     * attempt becomes the run attempt count the worker reads; 0 is a first run.
     */
    private fun run(server: Server, attempt: Int): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        // The progress and foreground updaters throw, so the worker must finish without reporting
        // progress or moving to the foreground.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        val source = BinListDataSourceFactory.provideBinListDataSource(server, dispatchers, storage, ConsoleLogger())
        val worker = BinListWorker(context, params, source, prefs, DispatcherProvider(Dispatchers.IO, Dispatchers.Main))
        return runBlocking { worker.doWork() }
    }

    /**
     * Reads the first, current value of the preferences flow.
     */
    private fun downloaded() = runBlocking { prefs.binListPrefs.first().isDownloaded }

    @Test
    fun aNewListIsDownloadedStoredAndMarkedDownloaded() {
        val result = run(Server { Response.success(list.toResponseBody("application/json".toMediaType())) }, 0)

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(list, runBlocking { storage.getString(StringTable.lookup(8842)) })
        assertTrue(downloaded())
    }

    @Test
    fun aFailedDownloadIsRetriedAndOnlyTheSixthRunRecordsTheFailure() {
        val failing = Server { Response.error(503, "busy".toResponseBody("text/plain".toMediaType())) }
        // Set beforehand so the test can see the final run clear it.
        runBlocking { prefs.updatedDownloaded(true) }

        // A fifth run (count 4) asks for a retry and leaves the flag as it was; the sixth run
        // (count 5) returns failure and clears the flag.
        assertEquals(ListenableWorker.Result.retry(), run(failing, 4))
        assertTrue(downloaded())
        assertEquals(ListenableWorker.Result.failure(), run(failing, 5))
        assertFalse(downloaded())
    }
}
