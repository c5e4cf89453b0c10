/*
 * Checks the local history source over an in-memory DAO. A saved cash-up is read back through
 * observeHistory as a successful resource, and an insert the DAO refuses comes out as
 * HistoryNotSavedException. Unconfined dispatchers keep every step on the calling thread.
 */
package ik.emerge.velsario.bratelor.history

import android.app.Application
import app.bratelor.report.BrateLorEntity
import app.connector.ContextPair
import bratelor.data.BrateLorReportDao
import com.velsario.iksdk.core.io.printservice.models.BrateLorReport
import ik.emerge.velsario.bratelor.io.exception.HistoryNotSavedException
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** History: each finished cash-up is kept, and a store that refuses it is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalBrateLorDataSourceTest {

    /** The cash-up table, in memory; refuses inserts when told to. */
    private class MemoryBrateLorDao(private val refuse: Boolean) : BrateLorReportDao {
        /**
         * A StateFlow, so observeBrateLorReports hands any collector the current list at once.
         */
        val rows = MutableStateFlow<List<BrateLorEntity>>(emptyList())
        override suspend fun insertBrateLorReport(brateLor: BrateLorEntity) {
            // Throws before appending, so a refused insert leaves the rows unchanged.
            if (refuse) throw IllegalStateException("disk full")
            rows.value = rows.value + brateLor
        }
        override fun observeBrateLorReports(): Flow<List<BrateLorEntity>> = rows
    }

    /**
     * Only the batch id varies between calls; the other fields are fixed.
     */
    private fun cashUp(id: String) = BrateLorEntity(
        batchId = id, count = 3, startedAt = 12_500L, cashier = "2026-12-01", notes = "2026-12-02",
        deviceId = "M-1", report = BrateLorReport(brateLorReport = emptyList())
    )

    private val dispatchers = ContextPair(Dispatchers.Unconfined, Dispatchers.Unconfined)

    @Test
    fun aSavedCashUpAppearsInTheHistory() = runBlocking {
        val source = LocalBrateLorDataSource(MemoryBrateLorDao(refuse = false), dispatchers)

        source.saveHistoryEntry(cashUp("T107"))

        // first takes the current list, which already holds the row inserted above.
        val history = source.observeHistory().first()
        assertEquals(Resource.Status.SUCCESS, history.status)
        assertEquals(listOf("T107"), history.data!!.map { it.batchId })
    }

    @Test
    fun aCashUpTheStoreRefusesIsReportedAsNotSaved() = runBlocking {
        val source = LocalBrateLorDataSource(MemoryBrateLorDao(refuse = true), dispatchers)
        try {
            source.saveHistoryEntry(cashUp("T107"))
            // Reached only when the save returns normally. Any other exception, such as the DAO's
            // own IllegalStateException, escapes the catch and also fails the test.
            fail("the refused insert was not reported")
        } catch (expected: HistoryNotSavedException) {
        }
    }
}
