package ik.emerge.velsario.binlist.io

import android.app.Application
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.velsario.iksdk.core.ext.DispatcherProvider as SdkDispatchers
import com.velsario.iksdk.core.io.binlist.BinListApi
import com.velsario.iksdk.core.io.binlist.DefaultBinListDataSource
import com.velsario.iksdk.core.log.ConsoleLogger
import com.velsario.iksdk.core.storage.NonSecureStorage
import ik.emerge.velsario.binlist.BinListPreferences
import ik.emerge.velsario.binlist.data.BinListPrefData
import ik.emerge.velsario.helper.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import java.util.UUID
import java.util.concurrent.Executors

/** Job 35: the background worker downloads the BIN list through the SDK source and records the outcome. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BinListWorkerTest {

    private val list = """{"version":"7","accountNames":{"10":"Savings"},"binAccounts":{"10":{"bins":["476173"]}}}"""

    private class MemoryStorage : NonSecureStorage {
        val values = mutableMapOf<String, String>()
        override suspend fun getString(key: String): String = values[key] ?: ""
        override suspend fun saveString(key: String, data: String): String = data.also { values[key] = it }
    }

    private class Server(val listResponse: () -> Response<ResponseBody>) : BinListApi {
        override suspend fun getBinList(version: String): Response<ResponseBody> = listResponse()
        override suspend fun getBinListVersion(): Response<String> = Response.success("7")
    }

    private class Prefs : BinListPreferences {
        val downloaded = mutableListOf<Boolean>()
        override val binListPrefs: Flow<BinListPrefData> = emptyFlow()
        override suspend fun updateBinListTaskUUID(id: String) {}
        override suspend fun updateLastModifiedDate(lastModifiedDate: String) {}
        override suspend fun updatedDownloaded(hasDownloaded: Boolean) { downloaded += hasDownloaded }
    }

    private fun run(server: Server, storage: MemoryStorage, prefs: Prefs, attempt: Int): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        val source = DefaultBinListDataSource(server, SdkDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined), storage, ConsoleLogger())
        val worker = BinListWorker(
            RuntimeEnvironment.getApplication(), params, source, prefs,
            DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined),
        )
        return runBlocking { worker.doWork() }
    }

    @Test
    fun aNewListIsDownloadedStoredAndMarkedDownloaded() {
        val storage = MemoryStorage()
        val prefs = Prefs()
        val result = run(Server { Response.success(list.toResponseBody("application/json".toMediaType())) }, storage, prefs, 0)

        assertEquals(ListenableWorker.Result.success(), result)
        assertTrue(storage.values.containsValue(list))
        assertEquals(listOf(true), prefs.downloaded)
    }

    @Test
    fun aFailedDownloadIsRetriedAndOnlyTheSixthRunRecordsTheFailure() {
        val failing = Server { Response.error(503, "busy".toResponseBody("text/plain".toMediaType())) }

        val early = Prefs()
        assertEquals(ListenableWorker.Result.retry(), run(failing, MemoryStorage(), early, 4))
        assertEquals(emptyList<Boolean>(), early.downloaded)

        val last = Prefs()
        assertEquals(ListenableWorker.Result.failure(), run(failing, MemoryStorage(), last, 5))
        assertEquals(listOf(false), last.downloaded)
    }
}
