/*
 * Tests the cash-up use cases against a fake reader repository and real preferences. summarise
 * resets the preferences to a saved last transaction id, runs the summary use case on an IO scope
 * and waits for the first result that is not loading on a replaying flow. The persist test then
 * shows the saved id moving to the new report's last transaction. The e-mail test installs both
 * SDK singletons, writes session values to shared preferences, and polls a LiveData while idling
 * the main looper until a label appears.
 */
package ik.emerge.velsario.bratelor.usecase

import android.app.Application
import android.content.Context
import android.os.Looper
import app.connector.ContextPair
import bratelor.data.BrateLorReportDao
import bratelor.di.BrateLorFactory
import com.belrirex.sdk.auth.data.Credentials
import com.belrirex.sdk.auth.data.rest.UserSessionDetails
import com.belrirex.sdk.config.EmergeConfigurationDataSource
import com.belrirex.sdk.config.data.Environment
import com.belrirex.sdk.entry.EmergeSDK
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.AuthenticationHandler
import com.velsario.iksdk.core.auth.ProfileDataSource
import com.velsario.iksdk.core.config.ConfigurationDataSource
import com.velsario.iksdk.core.io.ecommservice.paymentservice.PaymentDatasource
import com.velsario.iksdk.core.log.ConsoleLogger
import com.velsario.iksdk.core.merchantstatus.MerchantStatusDatasource
import com.velsario.iksdk.core.storage.SecureStorage
import ik.emerge.velsario.bratelor.history.LocalBrateLorDataSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.SupervisorJob
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import app.strings2.StringTable
import com.belrirex.sdk.config.DefaultEmergeSettings
import com.velsario.iksdk.core.io.printservice.models.BrateLorReport
import com.velsario.iksdk.core.io.printservice.models.PrintLine
import ik.emerge.velsario.bratelor.BrateLorRepository
import ik.emerge.velsario.bratelor.DefaultBrateLorPreferences
import ik.emerge.velsario.bratelor.data.BrateLorState
import ik.emerge.velsario.bratelor.data.SummaryBrateLor
import ik.emerge.velsario.bratelor.data.wrapper.SummaryBrateLorWrapper
import ik.emerge.velsario.bratelor.io.exception.EmptyReportException
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The cash-up summary is built from the reader's report, starting after the last saved cash-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetBrateLorReportUseCaseTest {

    /** The card reader's side: hands back a fixed report and keeps the id it was asked from. */
    private class ReaderReport(private val report: BrateLorReport) : BrateLorRepository {
        /**
         * Records the last transaction id the use case asked from, which shows where the next
         * report starts.
         */
        var askedFrom: String? = null
        /**
         * Summaries handed to addBrateLor by the persist use case, in order.
         */
        val kept = mutableListOf<SummaryBrateLor>()
        override suspend fun getBrateLorReport(lastTransactionId: String, bratelorType: String, activity: AppCompatActivity): BrateLorReport {
            askedFrom = lastTransactionId
            return report
        }
        override suspend fun addBrateLor(report: SummaryBrateLor) { kept += report }
        override suspend fun launchBrateLorIntent(email: String, setBrateLorDetails: Boolean, sendBrateLorEmail: Boolean) = Unit
        /**
         * Not expected to be called by the use cases under test.
         */
        override fun getBrateLorEvent(): LiveData<BrateLorState> = throw UnsupportedOperationException()
        override val brateLorHistory: Flow<Resource<List<SummaryBrateLor>>> = emptyFlow()
    }

    private object NoLog : Logger {
        override fun logVerbose(message: String) = Unit
        override fun logDebug(message: String) = Unit
        override fun logInfo(message: String) = Unit
        override fun logWarning(message: String) = Unit
        override fun logError(message: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun logMessageAndException(message: String, throwable: Throwable) = Unit
    }

    /**
     * Returns the fake reader together with the first result that is not LOADING, waiting at most
     * ten seconds.
     */
    private fun summarise(report: BrateLorReport, savedLastTransactionId: String): Pair<ReaderReport, Resource<SummaryBrateLorWrapper>> =
        runBlocking {
            val context = RuntimeEnvironment.getApplication()
            val preferences = DefaultBrateLorPreferences(context, DefaultEmergeSettings(context), NoLog)
            // Cleared first so values from an earlier test do not carry into this run.
            preferences.clear()
            preferences.updateBrateLorPrefs(savedLastTransactionId, "2026-12-01", 2, 150.0)
            val reader = ReaderReport(report)
            // A replay of 4 keeps emissions made before the collector below starts, so an early
            // result is not lost.
            val stream = MutableSharedFlow<Resource<SummaryBrateLorWrapper>>(replay = 4)
            GetBrateLorReportUseCase(reader, preferences).getSummaryReport(
                Robolectric.buildActivity(AppCompatActivity::class.java).get(), true, stream, CoroutineScope(Dispatchers.IO)
            )
            reader to withTimeout(10_000) { stream.first { it.status != Resource.Status.LOADING } }
        }

    @Test
    fun summaryTotalsTheSalesSinceTheLastCashUpInCents() {
        // A label and value line; the label comes from the same string table the use case reads.
        val countLine = PrintLine(null, listOf(StringTable.get(14761), "4"))
        val report = BrateLorReport("T107", 4, 123.45, "2026-12-01", "2026-12-02", listOf(countLine))

        val (reader, result) = summarise(report, "T100")

        assertEquals("T100", reader.askedFrom)
        assertEquals(Resource.Status.SUCCESS, result.status)
        val summary = result.data!!.summary!!
        assertEquals("T107", summary.lastTransactionId)
        assertEquals(4, summary.noOfTransactions)
        // The report's 123.45 becomes 12345 in cents.
        assertEquals(12345L, summary.transactionTotal)
        assertFalse(summary.emptyReport)
    }

    @Test
    fun aReportEndingAtTheSavedTransactionIsEmpty() {
        // Its last transaction equals the saved one, and it has no count, no total and no lines.
        val report = BrateLorReport("T100", null, null, "2026-12-01", "2026-12-02", emptyList())

        val (_, result) = summarise(report, "T100")

        assertEquals(Resource.Status.ERROR, result.status)
        assertTrue(result.error is EmptyReportException)
        // The error still carries a summary, marked empty and with a zero total.
        assertTrue(result.data!!.summary!!.emptyReport)
        assertEquals(0L, result.data!!.summary!!.transactionTotal)
    }

    @Test
    fun aPersistedCashUpIsWhereTheNextReportStarts() {
        val countLine = PrintLine(null, listOf(StringTable.get(14761), "4"))
        val report = BrateLorReport("T107", 4, 123.45, "2026-12-01", "2026-12-02", listOf(countLine))
        val (reader, first) = summarise(report, "T100")

        runBlocking {
            val context = RuntimeEnvironment.getApplication()
            // A new preferences object over the same context reads what the first summary left.
            val preferences = DefaultBrateLorPreferences(context, DefaultEmergeSettings(context), NoLog)
            val saved = MutableSharedFlow<Resource<String>>(replay = 4)
            // The persist use case is invoked as a function and reports its outcome through saved.
            PersistBrateLorSummaryUseCase(preferences, reader)(first.data!!.summary!!, saved, CoroutineScope(Dispatchers.IO))
            assertEquals(Resource.Status.SUCCESS, withTimeout(10_000) { saved.first { it.status != Resource.Status.LOADING } }.status)
            assertEquals("T107", reader.kept.single().lastTransactionId)

            val next = MutableSharedFlow<Resource<SummaryBrateLorWrapper>>(replay = 4)
            GetBrateLorReportUseCase(reader, preferences).getSummaryReport(
                Robolectric.buildActivity(AppCompatActivity::class.java).get(), true, next, CoroutineScope(Dispatchers.IO)
            )
            // The result is not checked here; only the id the reader was asked from matters.
            withTimeout(10_000) { next.first { it.status != Resource.Status.LOADING } }
        }
        // After persisting, the next report is asked from T107, the last transaction of the saved
        // cash-up, rather than T100.
        assertEquals("T107", reader.askedFrom)
    }

    /**
     * The summary screen (BrateLorSummaryFragment) opens by asking for the cash-up with no e-mail
     * address. The SOAP address is a hidden string here, so the send fails: the failure for a
     * cash-up with no address is what shows.
     */
    @Test
    fun theSummaryIsAskedForBeforeAnyAddressIsGiven() {
        val app = RuntimeEnvironment.getApplication()
        val url = "http://localhost:1/"
        // The SDK is given configuration only, with no API.
        EmergeSDK.setInstance(EmergeSDK(object : EmergeConfigurationDataSource {
            override fun sessionDetails() = UserSessionDetails("session-1", 7)
            override val credentials = Credentials("app", "secret")
            override val environment = Environment(url, url, appId = "app", sha1Password = "secret",
                statementDomain = "localhost", statementUrl = url)
        }, null, app, 0))
        // Built only when getInstance fails, which is taken to mean no instance is set yet.
        if (runCatching { VelsaRioSDK.getInstance() }.isFailure) {
            // Every dependency except the logger is a throwing proxy, so any use of one shows up
            // as UnsupportedOperationException.
            val sdk = VelsaRioSDK(unused<SecureStorage>(), unused<ConfigurationDataSource>(), unused<ProfileDataSource>(),
                unused<PaymentDatasource>(), unused<MerchantStatusDatasource>(), unused<AuthenticationHandler>(),
                ConsoleLogger(), null)
            // The instance is installed by writing the private static field instance through
            // reflection.
            VelsaRioSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, sdk)
        }
        // commit writes synchronously, so the values are stored before the use case reads them; 7
        // and session-1 match sessionDetails above.
        app.getSharedPreferences(StringTable.get(13333), Context.MODE_PRIVATE).edit()
            .putString(StringTable.get(13327), "7").putString(StringTable.get(13334), "session-1").commit()
        // As the view-model component joins it.
        val useCase = EmailBrateLorUseCase(BrateLorFactory.provide(CoroutineScope(SupervisorJob() + Dispatchers.IO),
            LocalBrateLorDataSource(unused<BrateLorReportDao>(), ContextPair())))

        // join waits for the launched send to finish before the state is read.
        runBlocking { useCase.sendBrateLorEmail(this, null, true, false).join() }

        val state = useCase.getEmailBrateLorState()
        val end = System.currentTimeMillis() + 20_000
        // Polls until a label appears or twenty seconds pass, idling the main looper so posted
        // LiveData updates arrive.
        while (state.value?.labelValue == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The label shown is string-table entry 31010, and the state is left inactive.
        assertEquals(StringTable.get(31010), state.value!!.labelValue)
        assertFalse(state.value!!.isActiveValue)
        EmergeSDK.setInstance(null)
    }

    /**
     * Builds a dynamic proxy of interface T. Every method call on it, including toString, equals
     * and hashCode, throws UnsupportedOperationException naming the method.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T
}

