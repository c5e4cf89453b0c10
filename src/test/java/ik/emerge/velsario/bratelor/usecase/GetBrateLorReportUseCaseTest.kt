package ik.emerge.velsario.bratelor.usecase

import android.app.Application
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

/** Job 21: the cash-up summary is built from the reader's report, starting after the last saved cash-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetBrateLorReportUseCaseTest {

    /** The card reader's side: hands back a fixed report and keeps the id it was asked from. */
    private class ReaderReport(private val report: BrateLorReport) : BrateLorRepository {
        var askedFrom: String? = null
        val kept = mutableListOf<SummaryBrateLor>()
        override suspend fun getBrateLorReport(lastTransactionId: String, bratelorType: String, activity: AppCompatActivity): BrateLorReport {
            askedFrom = lastTransactionId
            return report
        }
        override suspend fun addBrateLor(report: SummaryBrateLor) { kept += report }
        override suspend fun launchBrateLorIntent(email: String, setBrateLorDetails: Boolean, sendBrateLorEmail: Boolean) = Unit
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

    private fun summarise(report: BrateLorReport, savedLastTransactionId: String): Pair<ReaderReport, Resource<SummaryBrateLorWrapper>> =
        runBlocking {
            val context = RuntimeEnvironment.getApplication()
            val preferences = DefaultBrateLorPreferences(context, DefaultEmergeSettings(context), NoLog)
            preferences.clear()
            preferences.updateBrateLorPrefs(savedLastTransactionId, "2026-12-01", 2, 150.0)
            val reader = ReaderReport(report)
            val stream = MutableSharedFlow<Resource<SummaryBrateLorWrapper>>(replay = 4)
            GetBrateLorReportUseCase(reader, preferences).getSummaryReport(
                Robolectric.buildActivity(AppCompatActivity::class.java).get(), true, stream, CoroutineScope(Dispatchers.IO)
            )
            reader to withTimeout(10_000) { stream.first { it.status != Resource.Status.LOADING } }
        }

    @Test
    fun summaryTotalsTheSalesSinceTheLastCashUpInCents() {
        val countLine = PrintLine(null, listOf(StringTable.get(14761), "4"))
        val report = BrateLorReport("T107", 4, 123.45, "2026-12-01", "2026-12-02", listOf(countLine))

        val (reader, result) = summarise(report, "T100")

        assertEquals("T100", reader.askedFrom)
        assertEquals(Resource.Status.SUCCESS, result.status)
        val summary = result.data!!.summary!!
        assertEquals("T107", summary.lastTransactionId)
        assertEquals(4, summary.noOfTransactions)
        assertEquals(12345L, summary.transactionTotal)
        assertFalse(summary.emptyReport)
    }

    @Test
    fun aReportEndingAtTheSavedTransactionIsEmpty() {
        val report = BrateLorReport("T100", null, null, "2026-12-01", "2026-12-02", emptyList())

        val (_, result) = summarise(report, "T100")

        assertEquals(Resource.Status.ERROR, result.status)
        assertTrue(result.error is EmptyReportException)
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
            val preferences = DefaultBrateLorPreferences(context, DefaultEmergeSettings(context), NoLog)
            val saved = MutableSharedFlow<Resource<String>>(replay = 4)
            PersistBrateLorSummaryUseCase(preferences, reader)(first.data!!.summary!!, saved, CoroutineScope(Dispatchers.IO))
            assertEquals(Resource.Status.SUCCESS, withTimeout(10_000) { saved.first { it.status != Resource.Status.LOADING } }.status)
            assertEquals("T107", reader.kept.single().lastTransactionId)

            val next = MutableSharedFlow<Resource<SummaryBrateLorWrapper>>(replay = 4)
            GetBrateLorReportUseCase(reader, preferences).getSummaryReport(
                Robolectric.buildActivity(AppCompatActivity::class.java).get(), true, next, CoroutineScope(Dispatchers.IO)
            )
            withTimeout(10_000) { next.first { it.status != Resource.Status.LOADING } }
        }
        assertEquals("T107", reader.askedFrom)
    }
}
