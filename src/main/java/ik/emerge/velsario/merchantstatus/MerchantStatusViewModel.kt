/*
 * Turns merchant status and profile-status text into screen state exposed through statusFlow.
 * getMerchantProfileStatus and getMerchantStatus each launch in viewModelScope. Each one emits
 * loading with the last known MerchantStatusInfo, fetches text and maps it through
 * buildActionableMessage. It stores the result in merchantStatuses and publishes success when no
 * message results, or error with the same data otherwise. Both paths share merchantStatuses, so
 * each copy keeps the fields the other set, and the remaining methods forward directly to injected
 * providers.
 */
package ik.emerge.velsario.merchantstatus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.model.EnvironmentConfig
import app.data.session.ConnectivityChecker
import app.delegate.AvailabilityWrapper
import app.merchant.model.MerchantStatusInfo
import app.merchantstatus.MerchantStatusLabelProvider
import app.merchantstatus.MerchantStatusRefresher
import app.merchantstatus.MerchantStatusTextProvider
import app.errors.merchant.toMerchantActionableError
import app.errors.merchant.MerchantMessageRules
import com.velsario.components.error.DefaultIKErrorMessageCreator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.error.common.message.ActionableMessage
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.home.usecases.PaymentsEnabledUseCase
import ik.emerge.velsario.login.modules.merchantprofile.exceptions.EnabledMerchantActionableError
import ik.emerge.velsario.merchantstatus.data.models.MerchantStatusType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import merchant.MerchantNameLoader
import merchant.MerchantProfileRefresher

class MerchantStatusViewModel(
    private val getSendPayMccUseCase: MerchantStatusTextProvider,
    private val getInvoiceMccUseCase: MerchantStatusLabelProvider,
    private val isErrorComponentAnimatedUseCase: ConnectivityChecker,
    private val updateMerchantStatusUseCase: MerchantStatusRefresher,
    private val merchantProfileStatusUseCase: MerchantNameLoader,
    private val getCurrentConfigurationUseCase: ObserveEnvironmentsUseCase,
    private val updateMerchantProfileUseCase: MerchantProfileRefresher,
    private val getHomeToPMerchantStatusCheckEnabledUseCase: PaymentsEnabledUseCase,
    private val getToPMerchantStatusCheckEnabled: AvailabilityWrapper,
    private val userDetailsUseCase: UserDetailsStateProvider,
) : ViewModel() {
    /**
     * Last computed status, used as the data for loading states and as the base of every copy. It
     * starts from MerchantStatusInfo defaults.
     */
    private var merchantStatuses: MerchantStatusInfo = MerchantStatusInfo()

    /**
     * Built once per view model with the default message creator, then reused for every
     * text-to-message mapping.
     */
    private val errorMap = ErrorMap(
        ErrorMapConfig.Builder(DefaultIKErrorMessageCreator()).build(),
    )

    private val statusState: MutableStateFlow<Resource<MerchantStatusInfo>> = MutableStateFlow(Resource.loading())
    /**
     * Read-only view of statusState, starting as loading with no data.
     */
    var statusFlow: StateFlow<Resource<MerchantStatusInfo>> = statusState.asStateFlow()

    // Enabled merchants have no message to show.
    private fun buildActionableMessage(errorText: String): ActionableMessage? {
        // Parses the raw status text into an actionable error. Only the enabled-merchant case
        // returns null, which callers read as success.
        val error = toMerchantActionableError(errorText)

        return if (error is EnabledMerchantActionableError) {
            null
        } else {
            // The rules are rebuilt on every call and handed, together with the parsed error, to
            // errorMap to produce the message.
            val rules = MerchantMessageRules().getMessageRules()
            errorMap.actionableMessageFromActionableError(
                error = error,
                rules = rules,
            )
        }
    }

    fun isToPMerchantStatusCheckEnabled(): Boolean {
        return getToPMerchantStatusCheckEnabled.isAvailable
    }

    fun getMerchantProfileStatus(): Job =
        viewModelScope.launch {
            // Loading carries the previous statuses, so observers can keep showing them while the
            // fetch runs.
            statusState.emit(Resource.loading(merchantStatuses))
            // The profile status is fetched only when the user details are not valid. Valid
            // details skip straight to success with null data, so observers must handle null.
            if (userDetailsUseCase.getUserDetails().isValid().not()) {
                val profilestatus = merchantProfileStatusUseCase.fetchMerchantName()
                // Only statusType and actionableMessage change, and copy keeps every other field
                // of merchantStatuses.
                merchantStatuses = merchantStatuses.copy(
                    statusType = MerchantStatusType.MERCHANT_PROFILE,
                    actionableMessage = buildActionableMessage(profilestatus),
                )
                // The null check decides the outcome. For example, text that parses to an enabled
                // merchant gives a null message and so success, while any other text gives error
                // with the same data.
                statusState.update {
                    if (merchantStatuses.actionableMessage == null) {
                        Resource.success(merchantStatuses)
                    } else {
                        Resource.error(data = merchantStatuses)
                    }
                }
            } else {
                statusState.emit(
                    Resource.success(
                        data = null,
                    ),
                )
            }
        }

    /** The tutorials and refund screens' name for [getMerchantStatus]. */
    fun loadMerchantStatus(isEcommerce: Boolean): Job = getMerchantStatus(isEcommerce)

    fun getMerchantStatus(isEcommerce: Boolean): Job = viewModelScope.launch {
        // update replaces the value whatever it held before, so here it has the same effect as
        // emit.
        statusState.update { Resource.loading(data = merchantStatuses) }

        // isEcommerce picks both the source and the tag. True reads the status text and tags
        // ECOMMERCE, while false reads the status name and tags PAY_LINK.
        val status =
            if (isEcommerce) getSendPayMccUseCase.getStatusText() else getInvoiceMccUseCase.getStatusName()

        merchantStatuses = merchantStatuses.copy(
            statusType = if (isEcommerce) MerchantStatusType.ECOMMERCE else MerchantStatusType.PAY_LINK,
            actionableMessage = buildActionableMessage(status),
        )

        // Same success-or-error rule as the profile path, based only on whether a message was
        // built.
        statusState.update {
            if (merchantStatuses.actionableMessage == null) {
                Resource.success(merchantStatuses)
            } else {
                Resource.error(data = merchantStatuses)
            }
        }
    }

    /**
     * Returns the environment flow unchanged, so collecting it and choosing its scope are up to
     * the caller.
     */
    fun getCurrentConfiguration(): Flow<Resource<EnvironmentConfig?>> {
        return getCurrentConfigurationUseCase.observeEnvironments()
    }

    fun isHomeMerchantStatusCheckEnabled(): Boolean {
        return getHomeToPMerchantStatusCheckEnabledUseCase.isPaymentsEnabled()
    }

    /**
     * Returns whatever isConnected reports; no state of this view model is involved.
     */
    fun isErrorComponentAnimated(): Boolean {
        return isErrorComponentAnimatedUseCase.isConnected()
    }

    /**
     * This is the same check that gates profile fetching in getMerchantProfileStatus.
     */
    fun isUserEligible(): Boolean {
        return userDetailsUseCase.getUserDetails().isValid()
    }

    /**
     * Runs both refreshes in order inside one coroutine, so the profile refresh starts only after
     * refreshStatus returns and is skipped if it throws. Neither call touches statusState, so the
     * getters must run again to publish new data.
     */
    fun updateMerchantStatuses() = viewModelScope.launch {
        updateMerchantStatusUseCase.refreshStatus()
        updateMerchantProfileUseCase.refreshMerchantProfile()
    }
}
