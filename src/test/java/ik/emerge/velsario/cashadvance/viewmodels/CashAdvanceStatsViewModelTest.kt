package ik.emerge.velsario.cashadvance.viewmodels

import android.app.Application
import android.os.Looper
import com.belrirex.sdk.transaction.data.soap.appLastSettlementsResponse
import ik.emerge.velsario.cashadvance.data.AmountEntry
import ik.emerge.velsario.cashadvance.data.RepaymentSchedule
import ik.emerge.velsario.cashadvance.data.exceptions.CashAdvanceStatsFetchException
import ik.emerge.velsario.cashadvance.data.exceptions.SettledPaymentsFetchException
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 25: the cash-advance stats screen hears of each failed SOAP request on its own card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashAdvanceStatsViewModelTest {

    private val ui = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val model = CashAdvanceStatsViewModel()
    private val summary = mutableListOf<Resource<RepaymentSchedule>>()
    private val details = mutableListOf<Resource<Any>>()
    private val settled = mutableListOf<Resource<List<AmountEntry>>>()

    private fun watch() {
        ui.launch { model.cashAdvanceSummary.collect { summary.add(it) } }
        ui.launch { model.cashAdvanceDetails.collect { details.add(it) } }
        ui.launch { model.settledPayments.collect { settled.add(it) } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() = ui.cancel()

    @Test
    fun eachFailedRequestReachesItsOwnCard() {
        watch()

        // The failure handlers as loadStats hands them to the two requests.
        CashAdvanceStatsCallback(model, CallbackError.ERROR_GET_ADVANCE_DETAILS).onFail(null)
        idle()
        assertTrue(summary.single().error is CashAdvanceStatsFetchException)
        assertTrue(settled.isEmpty())

        CashAdvanceStatsCallback(model, CallbackError.ERROR_GET_LAST_SETTLEMENTS).onFail(null)
        idle()
        assertTrue(settled.single().error is SettledPaymentsFetchException)
        assertEquals(1, summary.size)
        // The details card is sent successes only.
        assertTrue(details.isEmpty())
    }

    @Test
    fun settlementsThatAreNoListShowTheSettledPaymentsError() {
        watch()

        // The server answered without a settlement list.
        SettledPaymentsCallback(mutableListOf(), model).onDone(appLastSettlementsResponse(null).apply {
            response = com.belrirex.sdk.transaction.data.soap.bLastSettlementsResponse()
        })
        idle()

        assertEquals(Resource.Status.ERROR, settled.single().status)
        assertTrue(settled.single().error is SettledPaymentsFetchException)
    }
}
