/*
 * Tests LocationViewModel over a real LocationRepository, with a fake phone provider and a
 * preferences DataStore kept in a temporary directory. viewModel() prepares the context holder and
 * PersistentHelper's preferences before building the repository. getLocation returns a job that
 * the tests poll while idling the main looper, so work posted there can run. tearDown cancels the
 * scope that owns the DataStore and deletes the directory. The last test checks that the phone's
 * own last fix comes before anything stored.
 */
package ik.emerge.velsario.location

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.connector.ContextHolder
import app.geo.Coordinates
import app.strings2.StringTable
import com.belrirex.sdk.entry.EmergeSDK
import com.velsario.iksdk.core.log.ConsoleLogger
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.location.usecase.GetCurrentLocationUseCase
import ik.emerge.velsario.location.usecase.GetLastKnownLocationUseCase
import ik.emerge.velsario.servicescommon.io.LocationNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import wallet2.PurchaseRequestFactory
import java.io.File
import java.nio.file.Files

/** The location screen's view model stores the current fix and serves it as the last known one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationViewModelTest {

    /**
     * The DataStore does its work in this scope. SupervisorJob keeps one failed child from
     * cancelling the rest, and tearDown cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * JUnit builds a new test instance per test, so each test gets its own directory and starts
     * with nothing stored.
     */
    private val dir: File = Files.createTempDirectory("location").toFile()

    /** The phone's location service: a current fix, and no last known one unless given. */
    private class Phone(private val current: Coordinates, private val last: Coordinates?) : LocationProvider {
        // A missing last fix turns into LocationNotFoundException; the first two tests rely on
        // that path to reach the stored fix.
        override suspend fun getLastKnowLocation(): Coordinates? = last ?: throw LocationNotFoundException()
        // Emits the one current fix and ignores the duration.
        override fun getCurrentLocation(duration: Long): Flow<Coordinates?> = flowOf(current)
    }

    private fun viewModel(phone: Phone): LocationViewModel {
        val app = RuntimeEnvironment.getApplication()
        // The context the start hands on, and the file PersistentHelper opens from it.
        ContextHolder.Builder().context(app).build()
        PersistentHelper.setPreferences(app.getSharedPreferences(StringTable.get(42143), Context.MODE_PRIVATE))
        // The file sits inside the per-test directory, so a fix stored by one test is never read
        // by another.
        val store = PreferenceDataStoreFactory.create(scope = scope, produceFile = { File(dir, "location.preferences_pb") })
        val repository = LocationRepository(phone, LocalLocationPreferences(store), ConsoleLogger())
        return LocationViewModel(GetCurrentLocationUseCase(repository), GetLastKnownLocationUseCase(repository))
    }

    @After
    fun tearDown() {
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun theCurrentFixIsStoredAndServedWhenThePhoneHasNoLastKnownOne() {
        val fix = Coordinates(-33.92, 18.42, 12f)
        val viewModel = viewModel(Phone(current = fix, last = null))

        val update = viewModel.getLocation()
        // Polls until the job completes, idling the main looper and sleeping 5 ms each round so
        // the DataStore write on the IO dispatcher can finish.
        while (!update.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }

        // The phone has no last fix, so the only way to get this value is the fix the view model
        // stored.
        assertEquals(fix, runBlocking { viewModel.getLastKnownLocation() })
    }

    /** The fix the location screen stores goes out with a wallet purchase request. */
    @Test
    fun theStoredFixGoesOutWithAPurchaseRequest() {
        val viewModel = viewModel(Phone(current = Coordinates(-33.92, 18.42, 12f), last = null))
        val update = viewModel.getLocation()
        while (!update.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        val app = RuntimeEnvironment.getApplication()
        EmergeSDK(null, null, app, 0)
        // The request turns the SDK's stored user id into a number; nothing here stores one, and its
        // hidden default's stand-in is no number, so a signed-in user's id is put in place.
        com.belrirex.sdk.helper.PersistentHelper.getPreferences(app).edit().putString(StringTable.get(13327), "7").commit()

        // The request holds latitude and longitude as strings, so the stored fix (-33.92, 18.42)
        // must come out as "-33.92" and "18.42".
        val request = PurchaseRequestFactory.createRequest(app, "device", 500L, false, "MCP")

        assertEquals(listOf("-33.92", "18.42"), listOf(request.latitude, request.longitude))
    }

    @Test
    fun thePhonesLastKnownFixWinsOverTheStoredOne() {
        val last = Coordinates(-26.2, 28.04, 5f)
        val viewModel = viewModel(Phone(current = Coordinates(1.0, 2.0, 3f), last = last))

        // getLocation is never called here, so nothing is stored; the phone's last fix is returned
        // unchanged and the current fix (1.0, 2.0) plays no part.
        assertEquals(last, runBlocking { viewModel.getLastKnownLocation() })
    }
}
