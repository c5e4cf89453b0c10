/*
 * Declares what the home screen needs from its data layer: preference access, LiveData streams of
 * screen state, and suspend launch functions with no return value. Each of the eight state streams
 * has a launch function of matching name, so callers trigger work through a suspend call and watch
 * the stream for state. The tutorial uses the same split, with observeHomeTutorialState to read
 * and startFragmentTutorial to send an intent.
 */
package ik.emerge.velsario.home

import androidx.lifecycle.LiveData

import com.belrirex.sdk.entry.EmergeSDK

import ik.emerge.velsario.home.data.HomeState
import ik.emerge.velsario.home.data.tutorial.HomeTutorialIntent
import ik.emerge.velsario.home.data.tutorial.HomeTutorialState
import ik.emerge.velsario.mvi.cleanarch.domain.models.bins.BinState
import ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance.CashAdvanceConsentState
import ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance.CashAdvanceState
import ik.emerge.velsario.mvi.cleanarch.domain.models.contentcard.ContentCardState
import ik.emerge.velsario.mvi.cleanarch.domain.models.geolocation.LocationDetailsState
import ik.emerge.velsario.mvi.cleanarch.domain.models.numapplaunches.NumAppLaunchesState
import ik.emerge.velsario.mvi.cleanarch.domain.models.servertime.ServerTimeState

interface HomeRepository {

    /**
     * Readable and writable, unlike the LiveData members, which callers can only observe.
     */
    var useLocationDataAgreement: Boolean

    fun userAcceptedCAConsent(): Boolean

    /**
     * Any string key with a Boolean value is accepted; the interface sets no rule on which keys
     * are valid.
     */
    fun updateSharedPrefs(key: String, value: Boolean)

    fun incrementNumAppLaunches()

    val serverTime: LiveData<ServerTimeState>

    val appNumLaunches: LiveData<NumAppLaunchesState>

    val shouldSelectPaymentShowTutorial: LiveData<HomeState>

    val cashAdvanceState: LiveData<CashAdvanceState>

    val acceptCashAdvance: LiveData<CashAdvanceConsentState>

    val binListState: LiveData<BinState>

    val geoDataCollection: LiveData<LocationDetailsState>

    val contentCardList: LiveData<ContentCardState>

    suspend fun launchCheckBinList()

    suspend fun launchCheckServerTime()

    suspend fun launchNumAppLunched()

    /**
     * The only launch function that takes an input, a Boolean passed through as given.
     */
    suspend fun launchSelectPaymentTutorial(shouldLaunch: Boolean)

    suspend fun launchCashAdvanceState()

    suspend fun launchCashAdvanceConsent()

    suspend fun launchContentCardList()

    suspend fun launchGeoDataCollection()

    /**
     * Unlike the other launch calls, this one takes an EmergeSDK listener as its argument.
     */
    suspend fun SunmiCheckBankIdentificationNumbers(sunmiBinListListener: EmergeSDK.SunmiBinListListener)

    //tutorial observer
    fun observeHomeTutorialState(): LiveData<HomeTutorialState>

    /**
     * HomeTutorial forwards its intent here from inside a coroutine it launches in the caller's
     * scope.
     */
    suspend fun startFragmentTutorial(event: HomeTutorialIntent)
}
