/*
 * Connects the manage-business screen to its refund, daily-balance and business-item use cases.
 * Refunds and daily balances work in pairs: a getter returns LiveData for the view to observe, and
 * a launch method hands viewModelScope to the same use case to start the work. Business items are
 * returned directly as a list built from the given Activity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.manage

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness.DailyBalanceState
import ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness.ManageBusinessItem
import ik.emerge.velsario.mvi.cleanarch.domain.models.refund.RefundDetailsState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.managebusiness.GetDailyBalanceUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.managebusiness.GetMyBusinessItemsUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.refund.GetRefundDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.strings2.StringTable

@HiltViewModel
class ManageBusinessViewModel @Inject constructor(
    private val getRefundDetailsUseCase: GetRefundDetailsUseCase,
    private val getDailyBalanceUseCase: GetDailyBalanceUseCase,
    private val getMyBusinessItemsUseCase: GetMyBusinessItemsUseCase
) : ViewModel() {

    /**
     * This is a custom getter, so every read calls the use case again instead of keeping one
     * LiveData in a field.
     */
    val refundDetailsState: LiveData<RefundDetailsState> get() = getRefundDetailsUseCase()

    /**
     * The result is computed at call time and is not cached in the ViewModel.
     */
    fun getMyBusinessItems(activity: Activity): List<ManageBusinessItem> = getMyBusinessItemsUseCase(activity)

    /**
     * The default transaction type comes from StringTable.a(43908); a zero id is passed through unchanged.
     */
    fun launchRefundIntent(transactionId: Long = 0, transactionType: String = StringTable.a(43908)) {
        // Both arguments are forwarded unchanged together with viewModelScope.
        getRefundDetailsUseCase(viewModelScope, transactionId, transactionType)
    }

    /**
     * Calls the same use case instance that launchBusinessAnalyticsIntent drives, so it returns
     * that use case's LiveData.
     */
    fun getBusinessAnalyticsEvent(): LiveData<DailyBalanceState> = getDailyBalanceUseCase()

    fun launchBusinessAnalyticsIntent() {
        getDailyBalanceUseCase(viewModelScope)
    }
}
