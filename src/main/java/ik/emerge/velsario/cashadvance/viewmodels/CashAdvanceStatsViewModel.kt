/*
 * Fetches cash advance figures and recent settlements through the SOAP SDK and republishes them as
 * Resource states on three shared flows. loadStats starts two independent coroutines, and each
 * registers done and fail handlers that receive this view model. The suspend publish methods are
 * how results and errors reach the flows. The summary flow carries loading, success and error, the
 * details flow only success, and the settlements flow success and error. advanceBalance is shared
 * state that is read when the summary is built.
 */
package ik.emerge.velsario.cashadvance.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrirex.sdk.io.soap.SoapSDKBase
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.cashadvance.data.AmountEntry
import ik.emerge.velsario.cashadvance.data.CashAdvanceLimits
import ik.emerge.velsario.cashadvance.data.RepaymentSchedule
import ik.emerge.velsario.cashadvance.data.exceptions.CashAdvanceStatsFetchException
import ik.emerge.velsario.cashadvance.data.exceptions.SettledPaymentsFetchException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CashAdvanceStatsViewModel : ViewModel() {
    /**
     * These flows use the default of zero replay and no buffer, so emit suspends until every
     * current collector takes the value. A value emitted while nobody is collecting is dropped, so
     * collectors must subscribe before loadStats runs.
     */
    private val cashAdvanceDetailsState = MutableSharedFlow<Resource<CashAdvanceLimits>>()
    val cashAdvanceDetails: SharedFlow<Resource<CashAdvanceLimits>> = cashAdvanceDetailsState

    private val cashAdvanceSummaryState = MutableSharedFlow<Resource<RepaymentSchedule>>()
    val cashAdvanceSummary: SharedFlow<Resource<RepaymentSchedule>> = cashAdvanceSummaryState

    private val settledPaymentsState = MutableSharedFlow<Resource<List<AmountEntry>>>()
    val settledPayments: SharedFlow<Resource<List<AmountEntry>>> = settledPaymentsState

    /**
     * This value is copied into the schedule at publish time, so it must be set before
     * publishCashAdvanceDetails or the summary reports 0.0.
     */
    var advanceBalance: Double = 0.0

    fun loadStats() {
        // Retrieve the cash advance details
        viewModelScope.launch {
            // Loading goes only to the summary flow, because the details flow never receives a
            // loading state.
            cashAdvanceSummaryState.emit(Resource.loading())

            SoapSDKBase.getAdvanceDetail()
                .done(AdvanceDetailsCallback(this@CashAdvanceStatsViewModel))
                .fail(CashAdvanceStatsCallback(this@CashAdvanceStatsViewModel, CallbackError.ERROR_GET_ADVANCE_DETAILS))

        }

        // Retrieve a collection of settled payments
        viewModelScope.launch {
            // The list starts empty and is handed to the done handler together with this view
            // model.
            val settledPaymentsList = arrayListOf<AmountEntry>()

            SoapSDKBase.getLastSettlements()
                .done(SettledPaymentsCallback(settledPaymentsList, this@CashAdvanceStatsViewModel))
                .fail(CashAdvanceStatsCallback(this@CashAdvanceStatsViewModel, CallbackError.ERROR_GET_LAST_SETTLEMENTS))
        }
    }

    suspend fun publishCashAdvanceDetails(
        vAmount: Double,
        vFee: Double,
        vLimit: Double,
        principal: Double,
        entryAmount: Double,
        dateStart: String,
        minPayment: Double
    ) {
        val limits = CashAdvanceLimits(
            advanceAmount = vAmount,
            advanceFee = vFee,
            advanceLimit = vLimit,
        )

        // Details are emitted before the summary, so summary collectors wait until details
        // collectors have taken their value.
        cashAdvanceDetailsState.emit(Resource.success(limits))

        cashAdvanceSummaryState.emit(
            Resource.success(
                RepaymentSchedule(
                    principalAmount = principal,
                    advanceAmount = vAmount,
                    advanceFee = vFee,
                    advanceLimit = vLimit,
                    entryAmount = entryAmount,
                    dateStart = dateStart,
                    minimumPayment = minPayment,
                    advanceBalance = advanceBalance,
                )
            )
        )
    }

    suspend fun publishCashAdvanceDetailsError() {
        // The error goes to the summary flow, the same flow that received loading.
        cashAdvanceSummaryState.emit(Resource.error(CashAdvanceStatsFetchException()))
    }

    suspend fun publishSettledPayments(settledPayments: List<AmountEntry>) {
        settledPaymentsState.emit(Resource.success(settledPayments))
    }

    suspend fun publishSettledPaymentsError() {
        settledPaymentsState.emit(Resource.error(SettledPaymentsFetchException()))
    }
}
