/*
 * Drives a pay-me screen by exposing merchant status as a StateFlow, along with yes/no checks that
 * each delegate to one injected dependency. fetchMerchantStatus reads a code from one of two
 * status providers and turns it into an actionable message through an ErrorMap built in init. It
 * then publishes loading, followed by success or error, and keeps the last status in a field for
 * reuse. resetMerchantStatus returns the flow to an empty loading state.
 */
package ik.emerge.velsario.home.modules.payme.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velsario.components.error.DefaultIKErrorMessageCreator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.error.common.message.ActionableMessage
import app.config.model.EnvironmentConfig
import app.connector.AppPreferences
import app.errors.merchant.MerchantMessageRules
import app.errors.merchant.toMerchantActionableError
import app.data.session.SessionMapper
import app.data.session.ConnectivityChecker as ErrorComponentAnimationChecker
import app.home.ConnectivityChecker
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.login.modules.merchantprofile.exceptions.EnabledMerchantActionableError
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import ik.emerge.velsario.merchantstatus.data.models.MerchantStatusType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.merchant.model.MerchantStatusInfo
import app.merchantstatus.MerchantStatusLabelProvider
import app.merchantstatus.MerchantStatusTextProvider
import app.strings2.StringTable

class PayMeViewModel(
    private val checkCognitoSignInUseCase: SessionCheckUseCase,
    private val userDetailsUseCase: UserDetailsStateProvider,
    private val invoiceFeatureUseCase: ConnectivityChecker,
    private val getSendPayMccUseCase: MerchantStatusTextProvider,
    private val getInvoiceMccUseCase: MerchantStatusLabelProvider,
    private val isErrorComponentAnimatedUseCase: ErrorComponentAnimationChecker,
    private val featureFlags: SessionMapper,
    private val getCurrentConfigurationUseCase: ObserveEnvironmentsUseCase
) : ViewModel() {

    /**
     * Holds the last status built by fetchMerchantStatus. It starts empty and is the base for the
     * next copy and the data shown while loading.
     */
    private var merchantStatus: MerchantStatusInfo = MerchantStatusInfo()
    var isSM = false

    private val errorMap: ErrorMap

    init {
        val config = ErrorMapConfig.Builder(DefaultIKErrorMessageCreator()).build()
        errorMap = ErrorMap(config = config)
    }

    /**
     * Starts as loading with no data, so collectors see loading before any fetch finishes.
     */
    private val _merchantStatusState: MutableStateFlow<Resource<MerchantStatusInfo>> = MutableStateFlow(value = Resource.loading())
    var merchantStatusState: StateFlow<Resource<MerchantStatusInfo>> = _merchantStatusState.asStateFlow()

    fun fetchMerchantStatus(isEcom: Boolean): Job {
        return viewModelScope.launch {
            // Loading keeps the previous status as data, so it can still be shown while this fetch
            // runs.
            _merchantStatusState.update { Resource.loading(merchantStatus) }

            // Ecommerce reads the status text and any other case reads the status name; either
            // string is then treated as an error code.
            val merchantMcc = if (isEcom) getSendPayMccUseCase.getStatusText() else getInvoiceMccUseCase.getStatusName()

            val actionableStatusMessage = getActionableMessage(errorCode = merchantMcc)

            merchantStatus = merchantStatus.copy(statusType = if (isEcom) MerchantStatusType.ECOMMERCE else MerchantStatusType.PAY_LINK, actionableMessage = actionableStatusMessage)

            // A null message means the code mapped to the enabled error, giving success. Otherwise
            // the error still carries the status; for example, isEcom false yields PAY_LINK with
            // its message.
            _merchantStatusState.update {
                if (merchantStatus.actionableMessage == null) {
                    Resource.success(merchantStatus)
                } else {
                    Resource.error(data = merchantStatus)
                }
            }
        }
    }

    fun observeConfigurationState():Flow<Resource<EnvironmentConfig>> =  getCurrentConfigurationUseCase.observeEnvironments()

    fun observeCurrentConfiguration(): Flow<Resource<EnvironmentConfig>> = getCurrentConfigurationUseCase.observeEnvironments()

    private fun getActionableMessage(errorCode: String): ActionableMessage? {
        val merchantError = toMerchantActionableError(errorCode)
        // The enabled case yields no message; every other error is turned into one by the error
        // map using the merchant message rules.
        val message: ActionableMessage? = if (merchantError is EnabledMerchantActionableError) {
            null
        } else {
            val rules = MerchantMessageRules().getMessageRules()

            errorMap.actionableMessageFromActionableError(error = merchantError, rules = rules)
        }
        return message
    }

    fun isErrorAnimated(): Boolean {
        return isErrorComponentAnimatedUseCase.isConnected()
    }

    fun isInvoiceEnabled(): Boolean {
        return invoiceFeatureUseCase.isConnected()
    }

    fun isFeatureEnabled(): Boolean {
        // Throws if the map has no entry for this key or the entry is not a Boolean.
        return featureFlags.toMap()[StringTable.get(56117)] as Boolean
    }

    fun isSignedIn(): Boolean {
        return checkCognitoSignInUseCase.isSessionActive()
    }

    fun hasUserDetails(): Boolean {
        return userDetailsUseCase.getUserDetails().isValid()
    }

    /**
     * Offline is reported as the inverse of the preference flag.
     */
    fun isOffline(): Boolean {
        return !AppPreferences.isFlagSet()
    }

    /**
     * Clears the data held in the flow, while the merchantStatus field is kept as the base for the
     * next fetch.
     */
    fun resetMerchantStatus(): Job {
        return viewModelScope.launch {
            _merchantStatusState.update { Resource.loading() }
        }
    }
}
