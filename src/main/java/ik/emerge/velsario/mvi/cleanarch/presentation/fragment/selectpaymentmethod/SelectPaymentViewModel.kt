/*
 * Collects, for the payment-method selection screen, the checks the view needs: Cognito sign-in,
 * tap-on-phone support and enrolment, sub-user status, feature flags and bin-list state. Most
 * members forward to an injected use case. Several are getters that query again on each access
 * rather than storing a result. Tutorial and merchant-status work use paired calls: one observes
 * (LiveData or StateFlow), and the other starts work by passing viewModelScope. Bin-list work uses
 * coroutines, either launched here or exposed as suspend functions the caller runs.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.fragment.selectpaymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrirex.sdk.entry.EmergeSDK
import com.velsario.iksdk.core.io.binlist.data.BankIdentificationNumbers
import ik.emerge.velsario.binlist.BinListPreferences
import ik.emerge.velsario.binlist.usecase.BinListDownloadUseCase
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase
import ik.emerge.velsario.home.data.tutorial.HomeTutorialIntent
import ik.emerge.velsario.home.data.tutorial.HomeTutorialState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.home.HomeUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.enums.MerchantStatusService
import ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus.MerchantStatusState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bins.CheckBinUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.InvoiceFeatureUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.TopTutorialUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.merchantstatus.MerchantStatusUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.MParticleCountUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ik.emerge.velsario.mvi.cleanarch.utils.Resource

class SelectPaymentViewModel @Inject constructor(
    private val checkCognitoSignInUseCase: CheckCognitoSignInUseCase,
    private val tapOnPhoneUseCases: TapOnPhoneUseCases,
    private val userDetailsUseCase: UserDetailsUseCase,
    private val homeUseCases: HomeUseCases,
    private val mParticleCountUseCases: MParticleCountUseCases,
    private val checkBinUseCase: CheckBinUseCase,
    private val merchantStatusUseCase: MerchantStatusUseCase,
    private val invoiceFeatureUseCase: InvoiceFeatureUseCase,
    private val binListDownloadUseCase: BinListDownloadUseCase,
    private val binListPrefs: BinListPreferences,
    private val topTutorialUseCase: TopTutorialUseCase
) : ViewModel() {

    /**
     * Each of these three properties is a getter without a backing field, so its value is produced
     * again on every read.
     */
    val isSignedInToAWSCognito get() = checkCognitoSignInUseCase()

    val isDeviceTapOnPhoneCompatible get() = tapOnPhoneUseCases.deviceTapOnPhoneCompatible()

    val isDeviceEnrolled get() = tapOnPhoneUseCases.deviceEnrolled()

    /**
     * Reads userDetailsUseCase() on every access, so a change in user details shows up on the next
     * read.
     */
    val isSubUser: Boolean
        get() {
            return userDetailsUseCase().isSubUser
        }

    fun observeHomeTutorialState(): LiveData<HomeTutorialState> = homeUseCases.homeTutorial()

    /**
     * Returning the Job lets the caller cancel the tutorial work or wait for it to finish.
     */
    fun startFragmentTutorial(event: HomeTutorialIntent): Job =
        homeUseCases.homeTutorial(viewModelScope, event)

    fun getCountTapOnPhone(): Int = mParticleCountUseCases.countTOP()

    fun checkBinListForSunmi(sunmiBinListListener: EmergeSDK.SunmiBinListListener) {
        // The check runs in a launched coroutine, so this method returns before it completes and
        // gives nothing back. Any outcome goes through what the use case does with the listener.
        viewModelScope.launch {
            checkBinUseCase(sunmiBinListListener)
        }
    }

    /**
     * Being a StateFlow, it always holds a current MerchantStatusState that a new collector
     * receives at once.
     */
    fun observeMerchantStatus(): StateFlow<MerchantStatusState> = merchantStatusUseCase()

    fun getMerchantStatusIntent(merchantStatusService: MerchantStatusService) {
        merchantStatusUseCase(viewModelScope, merchantStatusService)
    }

    fun isInvoiceEnabled() = invoiceFeatureUseCase()

    fun isTopTutorialEnabled() = topTutorialUseCase()

    /**
     * The caller must collect the returned flow to get results, each wrapped in a Resource.
     */
    suspend fun downloadBinList(): Flow<Resource<BankIdentificationNumbers>> =
        binListDownloadUseCase()

    /**
     * first() suspends until the preferences flow emits once and reads only that value, so later
     * changes to isDownloaded are not seen.
     */
    suspend fun checkBinList(): Boolean = binListPrefs.binListPrefs.first().isDownloaded
}
