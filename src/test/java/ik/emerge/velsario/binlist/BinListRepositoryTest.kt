/*
 * Checks that the daily BIN list check enqueues exactly one unique work request when the
 * preferences say no list is downloaded. WorkManager runs on a single background thread, and the
 * data source gets an API and a storage that never reach a server, so only the scheduling is
 * observed.
 */
package ik.emerge.velsario.binlist

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import app.strings2.StringTable
import com.velsario.iksdk.core.ext.DispatcherProvider
import com.velsario.iksdk.core.io.binlist.BinListApi
import com.velsario.iksdk.core.io.binlist.DefaultBinListDataSource
import com.velsario.iksdk.core.log.ConsoleLogger
import com.velsario.iksdk.core.storage.NonSecureStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import java.util.concurrent.Executors

/** The daily BIN list check starts the one-time download while the list is not yet stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BinListRepositoryTest {

    /**
     * Every server call throws, so the test passes only if the check schedules work instead of
     * downloading the list itself.
     */
    private class NoServer : BinListApi {
        override suspend fun getBinList(version: String): Response<ResponseBody> = throw UnsupportedOperationException()
        override suspend fun getBinListVersion(): Response<String> = throw UnsupportedOperationException()
    }

    private class NoStorage : NonSecureStorage {
        /**
         * Nothing is kept: reads give an empty string and saves just echo the data back.
         */
        override suspend fun getString(key: String): String = ""
        override suspend fun saveString(key: String, data: String): String = data
    }

    @Test
    fun anUndownloadedListSchedulesTheOneTimeDownload() {
        val context = RuntimeEnvironment.getApplication()
        val background = Executors.newSingleThreadExecutor()
        // Initialize must come before getInstance; the given executor is used both for running
        // work and for WorkManager's own tasks.
        WorkManager.initialize(context, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
        val workManager = WorkManager.getInstance(context)
        val prefs = DefaultBinListPreferences(context)
        val source = DefaultBinListDataSource(NoServer(), DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined), NoStorage(), ConsoleLogger())
        val repository = BinListRepository(BinListWorkScheduler(workManager), prefs, source)

        runBlocking {
            assertEquals(false, prefs.binListPrefs.first().isDownloaded)
            repository.downloadDailyBinList()
        }

        // get blocks on the future; one entry under the unique name means the download was
        // enqueued once.
        assertEquals(1, workManager.getWorkInfosForUniqueWork(StringTable.lookup(76910)).get().size)
    }
}
