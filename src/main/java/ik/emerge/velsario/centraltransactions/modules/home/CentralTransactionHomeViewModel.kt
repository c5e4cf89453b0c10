/*
 * Keeps home screen state in two StateFlows: one for invoice availability and message text, one
 * for the onboarding banner. On creation it checks the injected checker's isConnected and stores
 * the result as enabled. Only when that is true does it start collecting the environments flow,
 * copying each emission's data identifier into messageText. The banner flow starts as loading and
 * becomes success only when loadOnboardingNotification gets a non-null banner status; a null
 * status leaves it loading.
 */
package ik.emerge.velsario.centraltransactions.modules.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import banner.BannerState
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import app.home.ConnectivityChecker
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.home.usecases.GetOnboardingNotificationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CentralTransactionHomeViewModel(
        private val invoiceFeatureUseCase: ConnectivityChecker,
        private val getCurrentConfigurationUseCase: ObserveEnvironmentsUseCase,
        private val getOnboardingNotificationUseCase: GetOnboardingNotificationUseCase,
) : ViewModel() {
    private val _invoiceState: MutableStateFlow<HomeState> = MutableStateFlow(HomeState())
    val invoiceState: StateFlow<HomeState> = _invoiceState.asStateFlow()

    private val _onboardingNotification: MutableStateFlow<Resource<BannerState>> =
            MutableStateFlow(Resource.loading())
    val onboardingNotification: StateFlow<Resource<BannerState>> =
            _onboardingNotification.asStateFlow()

    /**
     * The invoice flag is checked once, at creation; the invoice link is fetched only when it is
     * on, otherwise the state stays disabled with no message.
     */
    init {
        viewModelScope.launch {
            val invoiceEnabled = invoiceFeatureUseCase.isConnected()
            _invoiceState.update { it.copy(enabled = invoiceEnabled) }
            if (invoiceEnabled) {
                getInvoiceUrl()
            }
        }
    }

    /**
     * A getter rather than a stored property, so each access calls observeEnvironments again.
     */
    val invoiceResource
        get() = getCurrentConfigurationUseCase.observeEnvironments()

    fun loadOnboardingNotification() = viewModelScope.launch {
        getOnboardingNotificationUseCase.getOnboardingBannerStatus()?.let { bannerState ->
            _onboardingNotification.update { Resource.success(bannerState) }
        }
    }

    private fun getInvoiceUrl() {
        viewModelScope.launch {
            getCurrentConfigurationUseCase.observeEnvironments().collect { resource ->
                _invoiceState.update {
                    // A null data or identifier sets messageText to null, replacing any text from
                    // an earlier emission.
                    it.copy(messageText = resource.data?.identifier)
                }
            }
        }
    }
}
