/*
 * Holds the state behind the payment method selection screen. It passes through bin list,
 * configuration and flag lookups from its injected providers, and keeps two state flows. The
 * merchant profile state goes from loading to success or error: loadMerchantProfileStatus fetches
 * a name and maps it to an optional actionable message. The banner state stays loading until an
 * onboarding banner status is found. Readers get merchantProfileFlow. It starts as a read-only
 * view of the internal state, but setMerchantProfileFlow can replace it, after which loads no
 * longer reach readers of that getter.
 */
package ik.emerge.velsario.home.modules.selectpaymentmethod.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.model.EnvironmentConfig
import app.data.session.ConnectivityChecker
import app.errors.merchant.toMerchantActionableError
import app.errors.merchant.MerchantMessageRules
import app.merchant.model.MerchantStatusInfo
import banner.BannerState
import com.velsario.components.error.DefaultIKErrorMessageCreator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.error.common.message.ActionableMessage
import com.velsario.iksdk.core.io.binlist.data.BankIdentificationNumbers
import ik.emerge.velsario.binlist.BinListRepository2
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.home.usecases.GetOnboardingNotificationUseCase
import ik.emerge.velsario.home.usecases.PaymentsEnabledUseCase
import ik.emerge.velsario.login.modules.merchantprofile.exceptions.EnabledMerchantActionableError
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import ik.emerge.velsario.merchantstatus.data.models.MerchantStatusType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import merchant.MerchantNameLoader
import payment.binlist.BinListFetcher
import status.EnabledStatus
import status.VisibilityStatus

class SelectPaymentViewModel(
    private val checkCognitoSignInUseCase: SessionCheckUseCase,
    private val userDetailsUseCase: UserDetailsStateProvider,
    private val merchantProfileStatusUseCase: MerchantNameLoader,
    private val binListDownloadUseCase: BinListFetcher,
    private val binListPrefs: BinListRepository2,
    private val topTutorialUseCase: VisibilityStatus,
    private val isErrorComponentAnimatedUseCase: ConnectivityChecker,
    private val getCurrentConfigurationUseCase: ObserveEnvironmentsUseCase,
    private val getHomeToPMerchantStatusCheckEnabledUseCase: PaymentsEnabledUseCase,
    private val getOnboardingNotificationUseCase: GetOnboardingNotificationUseCase,
    getCashTransactionsEnabledUseCase: EnabledStatus
) : ViewModel() {
    /**
     * Banner state. It starts as loading and is only ever set to success, by
     * loadOnboardingNotification; nothing here sets it to error.
     */
    private val merchantStatusState =
        MutableStateFlow<Resource<BannerState>>(Resource.loading())
    private val merchantStatusFlowFlow = merchantStatusState.asStateFlow()
    /**
     * The last profile built by loadMerchantProfileStatus. Each load copies it, so fields other
     * than statusType and actionableMessage carry over from the previous load.
     */
    private var merchantProfile: MerchantStatusInfo = MerchantStatusInfo()

    private val errorMap = ErrorMap(ErrorMapConfig.Builder(DefaultIKErrorMessageCreator()).build())

    private val merchantProfileState =
        MutableStateFlow<Resource<MerchantStatusInfo>>(Resource.loading())

    /**
     * A var so that setMerchantProfileFlow can swap it.
     */
    private var merchantProfileFlow: StateFlow<Resource<MerchantStatusInfo>> =
        merchantProfileState.asStateFlow()

    /**
     * Read once at construction, so isCashTransactionsEnabled does not see later changes in the
     * provider.
     */
    private val cashTransactionsEnabled: Boolean =
        getCashTransactionsEnabledUseCase.isEnabled()

    suspend fun checkBinList(): Boolean {
        // Suspends until the bin flow emits, then returns the cached flag of that first value
        // only.
        return binListPrefs.getBinFlow().first().cached
    }

    suspend fun observeBinList(): Flow<Resource<BankIdentificationNumbers?>> {
        return binListDownloadUseCase.fetchBins()
    }

    fun getMerchantStatus(): StateFlow<Resource<BannerState>> {
        return merchantStatusFlowFlow
    }

    fun loadMerchantProfileStatus(): Job = viewModelScope.launch {
        // Publishes loading with the previous profile as data, so observers can keep showing the
        // old profile during the fetch.
        getOnboardingStateFlow().value = Resource.loading(getMerchantProfile())
        val result = merchantProfileStatusUseCase.fetchMerchantName()
        merchantProfile = getMerchantProfile().copy(
            statusType = MerchantStatusType.MERCHANT_PROFILE,
            actionableMessage = parseActionableMessage(result)
        )
        // A null message, as for EnabledMerchantActionableError, gives success. Any mapped message
        // gives error, with the same profile passed as data rather than a separate error value.
        getOnboardingStateFlow().value = when (getMerchantProfile().actionableMessage) {
            null -> Resource.success(getMerchantProfile())
            else -> Resource.error(data = getMerchantProfile())
        }
    }

    fun getMerchantProfileFlow(): StateFlow<Resource<MerchantStatusInfo>> {
        return merchantProfileFlow
    }

    private fun parseActionableMessage(merchantProfileName: String): ActionableMessage? {
        val actionableError =
            toMerchantActionableError(merchantProfileName)

        // An enabled merchant needs no message. Every other error is mapped into an
        // ActionableMessage through the merchant message rules.
        return if (actionableError is EnabledMerchantActionableError) {
            null
        } else {
            // The rules are built again on every call, not cached.
            val messageRules = MerchantMessageRules().getMessageRules()

            errorMap.actionableMessageFromActionableError(
                actionableError,
                messageRules
            )
        }
    }

    fun observeConfiguration(): Flow<Resource<EnvironmentConfig>> {
        return getCurrentConfigurationUseCase.observeEnvironments()
    }

    fun loadOnboardingNotification(): Job = viewModelScope.launch {
        val bannerStatus = getOnboardingUseCase().getOnboardingBannerStatus()
        // A null status leaves the banner state as it was, for example still loading.
        bannerStatus?.let {
            merchantStatusState.value = Resource.success(it)
        }
    }

    fun isHomeToPMerchantStatusCheckEnabled(): Boolean {
        return getHomeToPMerchantStatusCheckEnabledUseCase.isPaymentsEnabled()
    }

    fun isCashTransactionsEnabled(): Boolean {
        return cashTransactionsEnabled
    }

    fun isErrorComponentAnimated(): Boolean {
        return isErrorComponentAnimatedUseCase.isConnected()
    }

    fun isCognitoSignedIn(): Boolean {
        return checkCognitoSignInUseCase.isSessionActive()
    }

    fun hasActiveUserDetails(): Boolean {
        return userDetailsUseCase.getUserDetails().isValid()
    }

    fun isTopTutorialEnabled(): Boolean {
        return topTutorialUseCase.isVisible()
    }

    /**
     * Resets only the published state. merchantProfile keeps its last value, so the next load's
     * loading state still carries the old data.
     */
    fun resetMerchantStatus(): Job = viewModelScope.launch {
        merchantProfileState.value = Resource.loading()
    }

    private fun getOnboardingUseCase(): GetOnboardingNotificationUseCase {
        return getOnboardingNotificationUseCase
    }

    private fun getMerchantProfile():
            MerchantStatusInfo {
        return merchantProfile
    }

    private fun getOnboardingStateFlow(): MutableStateFlow<Resource<MerchantStatusInfo>> {
        return merchantProfileState
    }

    /**
     * Changes only what getMerchantProfileFlow returns. Loads keep writing to merchantProfileState
     * either way.
     */
    fun setMerchantProfileFlow(
        merchantProfileFlow: StateFlow<Resource<MerchantStatusInfo>>
    ) {
        this.merchantProfileFlow = merchantProfileFlow
    }
}
