/*
 * Backs the More screen by merging several use case results into one SalesSummaryState and
 * publishing it as a Resource through a StateFlow. loadScreenData starts four coroutines that each
 * copy the latest manageState, change their own fields and republish the whole snapshot, so one
 * source's update keeps fields set by the others. One-off dialogs go through a separate
 * SharedFlow, and getRefundDetails reuses the same state flow for a transaction lookup.
 */
package ik.emerge.velsario.manage.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.belrirex.sdk.device.data.Device
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.DisplayType

import app.config.model.EnvironmentConfig
import app.error.ScreenMessage
import app.manage.summary.SalesSummaryResult
import app.manage.summary.SalesSummaryState
import app.data.transactions.SessionChecker

import ik.emerge.velsario.R
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceTypeUseCase
import ik.emerge.velsario.cashadvance.helpers.SetupIkCashAdvanceCard
import ik.emerge.velsario.manage.data.models.BusinessItemAction
import ik.emerge.velsario.manage.usecases.ManageUseCaseBundle
import ik.emerge.velsario.manage.usecases.SummaryCashAdvanceUseCaseBundle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.strings2.StringTable

class MoreViewModel(
    private val configUseCases: ManageUseCaseBundle,
    private val productUseCases: SummaryCashAdvanceUseCaseBundle,
    private val getOrSaveDeviceAdapterUseCase: DeviceTypeUseCase,
    isRefundUnavailableUseCase: SessionChecker,
) : ViewModel() {

    /**
     * Working snapshot shared by every coroutine below; it is read and replaced only on the main
     * thread that viewModelScope uses, so each copy starts from the latest fields.
     */
    private var manageState = SalesSummaryState()
    /**
     * Starts as loading, so the screen shows loading until the first coroutine publishes a
     * snapshot.
     */
    private val mutableResource: MutableStateFlow<Resource<SalesSummaryResult>> = MutableStateFlow(Resource.loading())
    private val resourceFlow: StateFlow<Resource<SalesSummaryResult>> = mutableResource.asStateFlow()
    /**
     * Has no replay or buffer, so an emit with no active collector is dropped rather than queued
     * for a later subscriber.
     */
    private val messageEvents: MutableSharedFlow<Resource<ActionableMessage>> = MutableSharedFlow()
    var errorMessage: SharedFlow<Resource<ActionableMessage>> = messageEvents.asSharedFlow()
    /**
     * Read once at construction; later changes in the checker are not seen.
     */
    val refundUnavailable: Boolean = isRefundUnavailableUseCase.isActive()

    /**
     * Both getters return the same flow, so the two names always show the same value.
     */
    val uiState: StateFlow<Resource<SalesSummaryResult>> get() = resourceFlow
    // The More screen reads the same state as its page state.
    val pageState: StateFlow<Resource<SalesSummaryResult>> get() = resourceFlow

    /**
     * Read again on each access rather than cached.
     */
    val isMerchantEligible: Boolean get() = configUseCases.loginUseCase.isSessionActive()

    val isFlagEnabled: Boolean get() = configUseCases.summaryUseCase.toMap()[StringTable.a(68835)] as Boolean
    val cashAdvanceSummary: Flow<Resource<EnvironmentConfig>> get() = configUseCases.environmentUseCase.observeEnvironments()
    val cashAdvanceFlow: Flow<Resource<EnvironmentConfig>>  get() =  configUseCases.environmentUseCase.observeEnvironments()

    /**
     * True if either the payments dependency is active or the receipts use case reports printer
     * support.
     */
    fun deviceSupportsPrinting(): Boolean = configUseCases.paymentsDependency.isActive || configUseCases.receiptsUseCase.isPrinterSupported()

    fun checkSelectedDevice() = viewModelScope.launch {
        // Any device type other than BLUPAD, including none saved, raises the no-device dialog;
        // both dialog actions are Cancel.
        if (getOrSaveDeviceAdapterUseCase.getDeviceType() != Device.types.BLUPAD) {
            val error = ActionableMessage(
                message = R.string.refund_bluetooth_no_device,
                icon = com.velsario.error.android.R.drawable.ic_errors_unexpected,
                title = R.string.something_went_wrong,
                primaryAction = Action.Cancel,
                secondaryAction = Action.Cancel,
                type = DisplayType.DIALOG.name
            )
            // The bare Exception carries no detail; the ActionableMessage is what the screen
            // shows.
            messageEvents.emit(Resource.error(Exception(), error))
        }
    }

    /**
     * Always returns success; the arguments are passed by position into ScreenMessage, so their
     * order must match its constructor.
     */
    fun createDialogResource(msg: String, title: String, primaryButton: String, secondaryButton: String) : Resource<ScreenMessage> {
        val screenMessage = ScreenMessage(
            msg,
            title,
            com.velsario.error.android.R.drawable.ic_errors_unexpected,
            primaryButton,
            secondaryButton,
            null,
            StringTable.a(68833),
            false,
        )
        return Resource.success(screenMessage)
    }

   fun loadScreenData() {
        viewModelScope.launch {
            // Copies the analytics loading flag into both loading and refreshing.
            productUseCases.eligibleForSummaryUseCase.getBusinessAnalytics().let { state ->
                manageState = manageState.copy(
                    loading = state.loading,
                    title = state.title,
                    titleResId = state.titleResId,
                    refreshing = state.loading
                )
                mutableResource.update { Resource.success(SalesSummaryResult(salesSummaryState = manageState)) }
            }
        }
        viewModelScope.launch {
            // Only SUCCESS results change totalAmount; loading and error results leave the last
            // amount on screen.
            productUseCases.balanceUseCase.observeBalance().collect { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        manageState = manageState.copy(totalAmount = result.data)
                        mutableResource.update {
                            Resource.success(SalesSummaryResult(salesSummaryState = manageState))
                        }
                    }

                    else -> {}
                }
            }
        }
        viewModelScope.launch {
            // The three item lists are fetched in sequence and published together, so the screen
            // never shows only some of them.
            val salesItems = productUseCases.businessItemsUseCase.getBusinessItems()
            val pendingItems = productUseCases.businessItemsUseCase.getInvoiceItems()
            manageState = manageState.copy(
                salesItems = salesItems,
                refundItems = productUseCases.businessItemsUseCase.getCashAdvanceItems(),
                pendingItems = pendingItems
            )
            mutableResource.update {
                Resource.success(SalesSummaryResult(salesSummaryState = manageState))
            }
        }
        viewModelScope.launch {
            // Each cash advance state change rebuilds refundItems from the current list, so the
            // enabled flag follows the latest state.
            productUseCases.checkCashAdvanceUseCase.cashAdvanceState().asFlow().collect { cashAdvanceState ->
                manageState = manageState.copy(
                    refundItems = when (cashAdvanceState.cashAdvanceState) {
                        SetupIkCashAdvanceCard.ECashAdvanceState.RE_ADVANCE,
                        SetupIkCashAdvanceCard.ECashAdvanceState.NEW_OFFER,
                         -> getBusinessItems(
                             financeApps = true
                         )
                        else -> getBusinessItems(financeApps = false)
                    }
                )
                mutableResource.update {
                    Resource.success(SalesSummaryResult(salesSummaryState = manageState))
                }

            }
        }
       // Started after the collector above is launched, so the state this check produces reaches
       // that collector.
       productUseCases.checkCashAdvanceUseCase.check(viewModelScope)
    }

    fun getRefundDetails(id: Long, amount: String) = viewModelScope.launch {
        // Replaces the whole resource with loading, so the summary data is hidden until the lookup
        // ends.
        mutableResource.update { Resource.loading() }
        val result = productUseCases.transactionSource.fetchTransaction(id, amount)
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // On success only the report field changes; the rest of the summary is published
                // again unchanged.
                manageState = manageState.copy(report = result.data)
                mutableResource.update {
                    Resource.success(SalesSummaryResult(salesSummaryState = manageState))
                }
            }
             Resource.Status.ERROR -> {
                 // The error resource holds no summary, and manageState keeps its previous report;
                 // any other status leaves the flow in loading.
                 mutableResource.update { Resource.error(Exception()) }

            }
            else -> {}
        }
    }

    // Enables or disables the cash advance entry among the business items.
    private fun getBusinessItems(
        financeApps: Boolean,
    ) = manageState.refundItems?.map {
        // Only cash advance items change: an item with enabled false becomes enabled true under
        // RE_ADVANCE or NEW_OFFER and false otherwise, and every other item is kept as is. A null
        // list stays null.
        when (it.action) {
            BusinessItemAction.CASH_ADVANCE -> it.copy(enabled = financeApps)
            else -> it
        }
    }

}
