/*
 * Drives the cash-advance web page by keeping one WebPage value, replacing it with modified copies
 * and emitting each copy through pageState as loading, success or error. loadPage emits a loading
 * state first and then starts collecting the cash-advance state flow, which chooses the page URL.
 * The UI reports back through pageLoaded or pageError, and feature toggles are read from the
 * session mapper.
 */
package ik.emerge.velsario.cashadvance.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velsario.components.error.DefaultIKErrorMessageCreator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.web.WebComponentRules
import com.velsario.components.web.model.WebPage
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import ik.emerge.velsario.cashadvance.helpers.SetupIkCashAdvanceCard
import ik.emerge.velsario.cashadvance.usecases.CashAdvanceStateUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.data.session.SessionMapper
import app.strings2.StringTable

class CashAdvanceViewModel(
    private val getCashAdvanceUseCases: CashAdvanceStateUseCase,
    private val getAllFeatureTogglesUseCase: SessionMapper

    ) : ViewModel() {

    private var page = WebPage()
    /**
     * A MutableSharedFlow built with defaults has no replay, so a collector only sees states
     * emitted after it subscribes.
     */
    val pageState = MutableSharedFlow<Resource<WebPage>>()
    private val errorMap = ErrorMap(ErrorMapConfig.Builder(DefaultIKErrorMessageCreator()).build())


    private fun getCashAdvanceState() = viewModelScope.launch {
        // Each state from the use case chooses the URL again, so the page follows later state
        // changes while this job runs.
        getCashAdvanceUseCases.getCashAdvanceStateFlow().collect { state ->
            when(state.data?.cashAdvanceState) {
                SetupIkCashAdvanceCard.ECashAdvanceState.HAS_LOAN, SetupIkCashAdvanceCard.ECashAdvanceState.NON_QUALIFIER->{
                    page = page.copy(
                        url = StringTable.get(77898)
                    )
                    pageState.emit(Resource.loading(page))
                }
                SetupIkCashAdvanceCard.ECashAdvanceState.NEW_OFFER,SetupIkCashAdvanceCard.ECashAdvanceState.RE_ADVANCE ->{
                    page = page.copy(
                        url = state.data?.uhUrl
                    )
                    pageState.emit(Resource.loading(page))
                }
                else ->{
                    // Null data or any unlisted state lands here: it sets a fallback URL and
                    // reports an error through pageError.
                    page = page.copy(
                        url = StringTable.get(77896)
                    )
                    pageError(StringTable.get(77897), Exception())
                }
            }
        }
    }

    /**
     * The cast throws if the toggle is missing or is not a Boolean.
     */
    fun isFeatureEnabled() = getAllFeatureTogglesUseCase.toMap()[StringTable.get(12521)] as Boolean


    fun loadPage(forceRefresh: Boolean = false) = viewModelScope.launch {
            page = page.copy(hardRefresh = forceRefresh)
            pageState.emit(Resource.loading(page))
            getCashAdvanceState()
    }

    fun pageLoaded() = viewModelScope.launch {
        page = page.copy(loaded = true)
        pageState.emit(Resource.success(page))
    }

    fun pageError(
        url: String,
        error: Exception,
    ) = viewModelScope.launch {
        // Without strict handling, only errors for the current page's URL are reported
        if (page.strictErrorHandling || url == page.url) {
            // The exception becomes an actionable message under the web component rules before the
            // error state is emitted.
            page = page.copy(error = errorMap.actionableMessageFromException(error, WebComponentRules().getRules()))
            pageState.emit(Resource.error(error, page))
        }
    }

}
