/*
 * Runs sign-in, password change and token refresh for the app by turning three request methods
 * into queued intents that one coroutine collector handles in order. The request methods first
 * copy their arguments into shared fields (screenActivity, userEmail, userPassword,
 * strongPassword), and the handlers read those fields later. A login validates the credentials,
 * syncs feature flags, calls the emerge SDK login, then starts a password check through
 * PasswordResultListener and, without waiting for it, fetches and stores Masterpass settings and
 * audio configuration. Login progress goes to a LiveData of LoginState, and token details go to a
 * StateFlow that starts in Loading.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belrirex.sdk.auth.data.LoginResponse
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.device.data.appAudioConfigDataResponse
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.UserHelper
import com.belrirex.sdk.io.soap.SoapSDKBase
import com.belrirex.sdk.masterpass.data.appGetMasterpassUrlResponse
import com.velsario.iksdk.core.auth.models.TokenDetails

import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.login.LoginState
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserTokenDetailsState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.LoginRepository
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import ik.emerge.velsario.servicescommon.featureflag.getLoggingMap

import java.util.Locale
import java.util.Objects

import javax.inject.Inject

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.ksoap2.serialization.SoapObject

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger
import com.velsario.iksdk.android.common.auth.AndroidAuthenticationPresenter
import com.velsario.iksdk.core.VelsaRioSDK as IkhokhaSdk
import app.strings2.StringTable
import com.velsario.iksdk.core.auth.TokenResultListener

/**
 * Implementation of [LoginRepository] that wraps the existing [EmergeSDK] and [IkhokhaSdk] usage
 * using a simple MVI (Model-View-Intent) architecture.
 *
 * The intent methods ([startLoginIntent], [startChangePasswordIntent], [observeUserTokenDetails])
 * push an intent into a [Channel]. The intents are consumed in order, which updates an internal
 * [MutableLiveData] holding the current [LoginState] or the current [UserTokenDetailsState].
 */
class LoginRepositoryImpl @Inject constructor(
    internal val context: Context,
    internal val tracker: EventTracker,
    internal val logger: AppLogger,
    internal val scope: CoroutineScope,
    private val featureFlagRepository: FeatureFlagRepository,
    private val localFeatureFlagRepo: LocalFeatureFlagRepository,
    private val crashLogger: CrashlyticsLogger
) : LoginRepository {

    /**
     * Read once at construction and used for login and device type; the two changePassword calls
     * instead fetch EmergeSDK.getInstance(context) again.
     */
    private var emergeSDK: EmergeSDK = EmergeSDK.getInstance(context)
    /**
     * Used for logout, the logged-in check and Cognito sign-in; refreshAndGetToken and
     * processUserTokenDetails call IkhokhaSdk.getInstance() directly, so assigning this field does
     * not change which instance refreshes tokens.
     */
    internal var velsaRioSDK: IkhokhaSdk = IkhokhaSdk.getInstance()

    // Current login state, exposed read-only through observeLoginState().
    private val state = MutableLiveData<LoginState>()

    // Queue of incoming intents
    private val intent = Channel<LoginIntent>(Channel.UNLIMITED)

    // Screen the current flow was started from
    private lateinit var screenActivity: Activity

    // Credentials for emerge login & cognito sign-in.
    internal var userEmail: String = StringTable.lookup(48372)
    /**
     * Read by startMerchantServerSignIn for validation and by proceedToCognitoSignIn when no
     * strong password is set.
     */
    internal var userPassword: String = StringTable.lookup(48372)
    /**
     * Acts as a mode switch: while non-blank, proceedToCognitoSignIn signs in with the stored
     * email and this password, and clearData skips all clearing.
     */
    internal var strongPassword: String = StringTable.lookup(48372)
    /**
     * Overwritten from the argument on every startLoginIntent call.
     */
    internal var isCognitoSignInDisabled = false
    /**
     * Assigned only inside getMasterPassUrl's success callback, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var masterPassUrlResponse: appGetMasterpassUrlResponse

    /**
     * The persisted last username only decides the branch, and the returned value comes from
     * UserHelper.getEmail. Lowercasing with Locale.ROOT keeps the result the same whatever the
     * device locale is.
     */
    override fun getLastLoginEmail(): String =
        if (!PersistentHelper.getLastLoggedInUsername().isNullOrEmpty()){
            // get from persistence
            val email = UserHelper.getEmail(context)
            // The flag value is the one held at call time, which doLogin can refresh through
            // featureFlagRepository.updateFlags().
            if (featureFlagRepository.authAutoLowercase){
                email.lowercase(Locale.ROOT)
            } else email
        } else StringTable.lookup(48421)

    /**
     * The collector suspends on the still-empty channel, and intents can only be sent after
     * construction, so the token-state fields declared below are set before
     * processUserTokenDetails ever runs.
     */
    init {
        // Ensure there is always an initial state for observers.
        state.value = LoginState.Idle

        // Consume the list of intents and handle them sequentially
        scope.launch {
            // A single collector handles intents in the order they are sent, but each handler only
            // launches coroutines or registers SDK callbacks and then returns, so the next intent
            // can start while the previous flow's network work is still running.
            intent.consumeAsFlow().collect { behavior ->
                when (behavior) {
                    LoginIntent.Login -> startMerchantServerSignIn()
                    LoginIntent.ChangePassword -> startChangeToStrongPassword()
                    LoginIntent.GetUserTokenDetails -> processUserTokenDetails()
                }
            }
        }
    }

    /**
     * Starting in Loading gives getUserTokenDetails collectors a value before any refresh has been
     * requested.
     */
    private val mutableUserTokenDetailsState = MutableStateFlow<UserTokenDetailsState>(UserTokenDetailsState.Loading)
    private val userTokenDetailsState = mutableUserTokenDetailsState.asStateFlow()

    override fun observeLoginState(): LiveData<LoginState> = state

    /**
     * The fields must be written before the intent is queued because startMerchantServerSignIn
     * reads them when it runs. The send happens in a launched coroutine, so this function returns
     * before the intent is queued.
     */
    override suspend fun startLoginIntent(activity: Activity, isCognitoDisabled: Boolean, email: String, password: String) {
        screenActivity = activity
        isCognitoSignInDisabled = isCognitoDisabled
        userEmail = email
        userPassword = password

        // Begin the emerge-backed authentication flow.
        scope.launch { intent.send(LoginIntent.Login) }
    }

    /**
     * Built synchronously from persisted values with no network call, so it reflects whatever
     * saveUserData and the SDK helpers last stored.
     */
    override fun getUserDetails() : UserDetails {
        return UserDetails(
            PersistentHelper.getSessionKey(),
            com.belrirex.sdk.helper.PersistentHelper.getLoggedInUserId(context),
            UserHelper.getMerchantId(context).toLong(),
            UserHelper.getFirstName(context),
            UserHelper.getSurname(context),
            UserHelper.getMobile(context),
            UserHelper.getEmail(context),
            PersistentHelper.isSubUser()
        )
    }

    /**
     * The channel has UNLIMITED capacity, so this send does not suspend, and the intent is queued
     * before the function returns.
     */
    override suspend fun startChangePasswordIntent(activity: Activity, strongPassword: String) {
        // Simply enqueue an intent – all heavy lifting happens inside the collector.
        screenActivity = activity
        this.strongPassword = strongPassword
        intent.send(LoginIntent.ChangePassword)
    }

    /**
     * Any exception is logged and swallowed. If logoutUser throws, strongPassword keeps its value
     * and clearData is not reached.
     */
    override fun clearLoginData(context: Context) {
        try {
            velsaRioSDK.authentication.logoutUser(AndroidAuthenticationPresenter(context))

            // clearData returns early while strongPassword is non-blank, so blanking it here lets
            // the clearing run.
            strongPassword = ""
            clearData()
        } catch (e: Exception) {
            GeneralUtils.error(StringTable.lookup(48417), e)
        }
    }

    override fun isSignedInToAWSCognito(): Boolean = velsaRioSDK.authentication.isLoggedIn()

    override fun getUserTokenDetails(): StateFlow<UserTokenDetailsState> = userTokenDetailsState

    /**
     * Nothing is returned; the refreshed details arrive later through the StateFlow from
     * getUserTokenDetails.
     */
    override suspend fun observeUserTokenDetails() {
        intent.send(LoginIntent.GetUserTokenDetails)
    }

    /**
     * The message is picked by which inputs are blank. For example, email "" and password "x"
     * selects lookup 48410, and both blank selects 48409.
     */
    internal fun startMerchantServerSignIn() {
        val error: String = if (userEmail.isBlank() && userPassword.isBlank()) StringTable.lookup(48409)
        else if (userEmail.isBlank()) StringTable.lookup(48410)
        else if (userPassword.isBlank()) StringTable.lookup(48411)
        else StringTable.lookup(48412)

        // Continues only when the selected message is blank; otherwise it posts the error state
        // and stops before any SDK call.
        if (error.isNotBlank()) {
            scope.launch { updateSignState(startMerchantServerSignInErrorState(error)) }
            return
        }

        // This loading update and the flag-sync coroutine below are launched separately, so this
        // code does not order them against each other.
        scope.launch { updateSignState(MerchantSignInLoadingLambda::invoke) }

        // set the devtype
        val adapterType: Device.types = com.belrirex.sdk.helper.PersistentHelper.getAdapterType(context)
        // An UNDEFINED stored adapter type leaves the SDK's device type unchanged.
        if (adapterType != Device.types.UNDEFINED) {
            emergeSDK.setDeviceType(adapterType)
        }

        // Flag sync and tracking failures are only reported, so doLogin still runs. Calling it
        // after updateFlags means authAutoLowercase reflects the synced value.
        scope.launch {
            try {
                // Sync the remote flags once
                featureFlagRepository.updateFlags()
                // Track the Event
                tracker.track(StringTable.lookup(63378), localFeatureFlagRepo.getLoggingMap())
            } catch (e: Exception) {
                // Capture the Exception
                crashLogger.logException(e)
            }
            doLogin()
        }
    }


    /**
     * The lowercased email is written back into userEmail, so saveUserData and the form-email
     * branch of proceedToCognitoSignIn see the same form that was sent to the server.
     */
    private fun doLogin() {
        userEmail = if (featureFlagRepository.authAutoLowercase) {
            userEmail.lowercase(Locale.ROOT)
        } else {
            userEmail
        }
        // On success, a null response makes requireNonNull throw with a lookup message. The
        // sign-in then continues through PasswordResultListener, which gets this repository and
        // the response. The Masterpass and audio-config fetches start at once, without waiting for
        // that listener.
        emergeSDK.login(userEmail, userPassword, false, context)
            .done { response ->
                Objects.requireNonNull(response, StringTable.lookup(48377))
                val loginResponse = response as LoginResponse
                GeneralUtils.info(StringTable.lookup(48378))
                EmergeSDK.getInstance(context)
                    .changePassword(userPassword, PasswordResultListener(this, response))
                getMasterPassUrl()
                fetchCommConfig()
            }
            .fail { exception ->
                scope.launch { doLoginErrorHandler(exception) }
            }
    }

    /**
     * Accepts the response only when both responseDesc and responseCode match the expected
     * lookups. Each of url, username and password is written only when it differs from the stored
     * value. A mismatch or a failure is only logged and does not change the login state.
     */
    private fun getMasterPassUrl() {
        SoapSDKBase.getMasterpassUrl()
            .done { response ->
                Objects.requireNonNull(response, StringTable.lookup(48398))
                masterPassUrlResponse = response as appGetMasterpassUrlResponse
                if (masterPassUrlResponse.responseDesc == StringTable.lookup(48399) && masterPassUrlResponse.response.responseCode == StringTable.lookup(48400)) {
                    if (PersistentHelper.getMasterpassURL() != masterPassUrlResponse.response.url) {
                        PersistentHelper.setMasterpassURL(masterPassUrlResponse.response.url)
                    }
                    if (PersistentHelper.getMasterpassUser() != masterPassUrlResponse.response.username) {
                        PersistentHelper.setMasterpassUser(masterPassUrlResponse.response.username)
                    }
                    if (PersistentHelper.getMasterpassPass() != masterPassUrlResponse.response.password) {
                        PersistentHelper.setMasterpassPass(masterPassUrlResponse.response.password)
                    }
                    GeneralUtils.info(StringTable.lookup(48402))
                } else {
                    GeneralUtils.error(StringTable.lookup(48403))
                }
            }
            .fail { exception -> GeneralUtils.error(StringTable.lookup(48404) + exception) }
    }


    /**
     * Fetches the communications configuration.
     *
     * Delegates to [com.belrirex.sdk.helper.PersistentHelper.setCommsConfig].
     */
    private fun fetchCommConfig() {
        // Each audio field is copied only when its Specified flag is set, so unspecified fields
        // are left out of the map rather than stored as defaults. For example, if only
        // txBufferSizeSpecified is true with txBufferSize 512, the map holds one entry, key 48384
        // mapped to "512", and it is saved even when empty.
        SoapSDKBase.getAudioConfigData(context)
            .done { response ->
                Objects.requireNonNull(response, StringTable.lookup(48381))
                val audioConfigData = response as appAudioConfigDataResponse
                Log.i(StringTable.lookup(48382), StringTable.lookup(48383))
                val configArray = HashMap<String, String>()
                var tx_buffer_size: String? = null
                var rx_buffer_size: String? = null
                var tx_sample_rate: String? = null
                var rx_sample_rate: String? = null
                var rx_samples_per_bit: String? = null
                var tx_header_bits: String? = null
                var rx_forced_wired_headset: String? = null
                var tx_by_wav_enabled: String? = null
                var audio_selection: String? = null
                if (audioConfigData.response.audioConfigData.txBufferSizeSpecified) {
                    tx_buffer_size =
                        audioConfigData.response.audioConfigData.txBufferSize.toString()
                }
                if (audioConfigData.response.audioConfigData.rxBufferSizeSpecified) {
                    rx_buffer_size =
                        audioConfigData.response.audioConfigData.rxBufferSize.toString()
                }
                if (audioConfigData.response.audioConfigData.txSampleRateSpecified) {
                    tx_sample_rate =
                        audioConfigData.response.audioConfigData.txSampleRate.toString()
                }
                if (audioConfigData.response.audioConfigData.rxSampleRateSpecified) {
                    rx_sample_rate =
                        audioConfigData.response.audioConfigData.rxSampleRate.toString()
                }
                if (audioConfigData.response.audioConfigData.rxSamplesPerBitSpecified) {
                    rx_samples_per_bit =
                        audioConfigData.response.audioConfigData.rxSamplesPerBit.toString()
                }
                if (audioConfigData.response.audioConfigData.txHeaderBitsSpecified) {
                    tx_header_bits =
                        audioConfigData.response.audioConfigData.txHeaderBits.toString()
                }
                if (audioConfigData.response.audioConfigData.rxForcedWiredHeadsetSpecified) {
                    rx_forced_wired_headset =
                        audioConfigData.response.audioConfigData.rxForcedWiredHeadset.toString()
                }
                if (audioConfigData.response.audioConfigData.txByWavEnabledSpecified) {
                    tx_by_wav_enabled =
                        audioConfigData.response.audioConfigData.txByWavEnabled.toString()
                }
                if (audioConfigData.response.audioConfigData.audioSelectionSpecified) {
                    audio_selection = audioConfigData.response.audioConfigData.audioSelection.toString()
                }
                // A local is non-null exactly when its Specified flag was set above, so these
                // checks mirror those flags.
                if (tx_buffer_size != null) {
                    configArray[StringTable.lookup(48384)] = tx_buffer_size
                }
                if (rx_buffer_size != null) {
                    configArray[StringTable.lookup(48385)] = rx_buffer_size
                }
                if (tx_sample_rate != null) {
                    configArray[StringTable.lookup(48386)] = tx_sample_rate
                }
                if (rx_sample_rate != null) {
                    configArray[StringTable.lookup(48387)] = rx_sample_rate
                }
                if (rx_samples_per_bit != null) {
                    configArray[StringTable.lookup(48388)] = rx_samples_per_bit
                }
                if (tx_header_bits != null) {
                    configArray[StringTable.lookup(48389)] = tx_header_bits
                }
                if (rx_forced_wired_headset != null) {
                    configArray[StringTable.lookup(48390)] = rx_forced_wired_headset
                }
                if (tx_by_wav_enabled != null) {
                    // This flag and audio_selection are normalised: a value equal to lookup 48393
                    // maps to 48391, and any other value maps to 48392.
                    if (tx_by_wav_enabled == StringTable.lookup(48393)) {
                        configArray[StringTable.lookup(48394)] = StringTable.lookup(48391)
                    } else {
                        configArray[StringTable.lookup(48394)] = StringTable.lookup(48392)
                    }
                }
                if (audio_selection != null) {
                    if (audio_selection == StringTable.lookup(48393)) {
                        configArray[StringTable.lookup(48395)] = StringTable.lookup(48391)
                    } else {
                        configArray[StringTable.lookup(48395)] = StringTable.lookup(48392)
                    }
                }
                // save to persistence
                com.belrirex.sdk.helper.PersistentHelper.setCommsConfig(context, configArray)
            }
            .fail { exception -> GeneralUtils.error(StringTable.lookup(48396) + exception) }
    }

    /**
     * This getter and the three setters below pass straight through to PersistentHelper, with no
     * caching in this class.
     */
    override fun getTransactionCounter(): Int = PersistentHelper.getTransactionCounter()

    override fun setTransactionCounter(transactionCounter: Int) {
        PersistentHelper.setTransactionCounter(transactionCounter)
    }

    override fun isIncrementCounterState(): Boolean = PersistentHelper.isIncrementCounterState()

    override fun setIncrementCounterState(isIncrementCounter: Boolean) {
        PersistentHelper.setIncrementCounterState(isIncrementCounter)
    }

    /**
     * Stores the (possibly lowercased) userEmail as the last username, which getLastLoginEmail
     * later uses to decide its branch.
     */
    internal fun saveUserData(response: LoginResponse) {
        PersistentHelper.setLastLoggedInUsername(userEmail)
        PersistentHelper.setSessionKey(response.getSessionKey())
        PersistentHelper.setLoggedInUserId(response.getUserId())
        val merchant: SoapObject? = response.innerResponse().merchant
        // Needs a merchant object whose property is numeric. A null merchant becomes the text
        // "null", and toLong then throws NumberFormatException to the caller.
        PersistentHelper.setMerchantID(merchant?.getProperty(StringTable.lookup(48408)).toString().toLong())
        com.belrirex.sdk.helper.PersistentHelper.setBinLastRefreshDate(context, GeneralUtils.getCurrentDate())
        // The two timestamps come from separate System.currentTimeMillis() calls, so they can
        // differ by a few milliseconds.
        com.belrirex.sdk.helper.PersistentHelper.setBinLastRefresh(context, System.currentTimeMillis())
        com.belrirex.sdk.helper.PersistentHelper.setTestBinTime(context, System.currentTimeMillis())
        // Only userRole 0 marks a sub-user; every other value, including negative ones, stores
        // false.
        if (response.innerResponse().userRole == 0) {
            PersistentHelper.setIsSubUser(true)
        } else {
            PersistentHelper.setIsSubUser(false)
        }
    }

    /**
     * A blank strong password posts the error state and calls no SDK method. Otherwise the loading
     * state is posted before changePassword starts.
     */
    internal fun startChangeToStrongPassword() {
        if (strongPassword.isBlank()) {
            scope.launch(Dispatchers.Main) { updateSignState(startChangeToStrongPasswordErrorState()) }
        } else {
            scope.launch(Dispatchers.Main) { updateSignState(startChangeToStrongPasswordLoadingState()) }

            EmergeSDK.getInstance(context).changePassword(strongPassword, object : EmergeSDK.PasswordListener {
                    override fun onPasswordState(state: EmergeSDK.PasswordListener.State) {

                        // Only SUCCESS leads further, and any other reported state is ignored. The
                        // Cognito score is computed on the callback's thread before switching to
                        // Main.
                        if (state == EmergeSDK.PasswordListener.State.SUCCESS) {
                            val totalScore: Int = GeneralUtils.getCognitoPasswordScore(strongPassword)

                            scope.launch(Dispatchers.Main) {
                                startChangeToStrongPasswordOnPasswordState(totalScore)
                            }
                        }
                    }

                    override fun onPasswordFailure(error: String) {
                        scope.launch(Dispatchers.Main) {
                            startChangeToStrongPasswordOnPasswordFailure(error)
                        }
                    }
                })
        }
    }

    /**
     * response defaults to null for callers that have no LoginResponse. The credential source
     * depends only on whether strongPassword is blank.
     */
    internal fun proceedToCognitoSignIn(response: LoginResponse? = null, totalScore: Int) {
        try {
            val sanitizedEmail: String
            val cognitoPassword: String


            if (strongPassword.isNotBlank()) {
                // USE MERCHANT SERVER EMAIL AS THE USERNAME
                sanitizedEmail = getLastLoginEmail()
                cognitoPassword = strongPassword
            } else {
                // USE FORM EMAIL AS THE USERNAME
                sanitizedEmail = userEmail
                cognitoPassword = userPassword
            }

            // If no request has set screenActivity, the lateinit access throws
            // UninitializedPropertyAccessException, which the catch below turns into an error
            // state.
            velsaRioSDK.authentication
                .loginWithCredentials(AndroidAuthenticationPresenter(screenActivity),
                    sanitizedEmail.replace(StringTable.lookup(48406), StringTable.lookup(48407)),
                    cognitoPassword,
                    ProceedToCognitoSignInCallback(response, this, totalScore))

        } catch (exception: Exception) {
            logger.logException(exception)
            // The lambda ignores the current state and replaces it outright with the Cognito error
            // state.
            scope.launch(Dispatchers.Main) { updateSignState { cognitoSignInErrorState(exception) } }
        }
    }

    /**
     * Clears cached device data that was written during user session.
     */
    internal fun clearData() {
        // Nothing is cleared while a strong password is pending; clearLoginData blanks it first so
        // this guard passes.
        if (strongPassword.isNotBlank()) {
            return
        }

        val clearedValue = StringTable.lookup(48374)
        com.belrirex.sdk.helper.PersistentHelper.setSessionKey(context, clearedValue)
        com.belrirex.sdk.helper.PersistentHelper.setOfferLastCheckTime(context, 0L)
        com.belrirex.sdk.helper.PersistentHelper.setDefaultCAOfferAmount(context, 0)
        com.belrirex.sdk.helper.PersistentHelper.setDefaultCAOfferUrl(context, clearedValue)
        com.belrirex.sdk.helper.PersistentHelper.setDefaultCAOfferNotified(context, 0)
        com.belrirex.sdk.helper.PersistentHelper.setDefaultCAOfferRequalify(context, 0)
        com.belrirex.sdk.helper.PersistentHelper.setDefaultCAOfferAlreadyTaken(context, false)
        // App preferences are wiped last, after the SDK-side session and offer values have been
        // reset.
        PersistentHelper.clearAllPrefs()
    }

    /**
     * state.value!! holds because init sets Idle and only handler results are posted. LiveData's
     * value does not show pending postValue calls, so two quick updates can both read the same
     * older state, and only the last one posted before the main thread runs is delivered.
     */
    internal suspend fun updateSignState(handler: suspend (LoginState) -> LoginState) {
        state.postValue(handler(state.value!!))
    }

    /**
     * Suspends until RefreshTokenCallback resumes the continuation. suspendCoroutine throws
     * IllegalStateException on a second resume and stays suspended if the callback never resumes
     * it.
     */
    override suspend fun refreshAndGetToken(): String = suspendCoroutine { cont ->
        IkhokhaSdk.getInstance().authentication
            .refreshToken(RefreshTokenCallback(cont))
    }

    /**
     * The loading update and the SDK result updates each run in their own coroutine. A synchronous
     * throw from refreshToken is caught here and published as the error state instead of reaching
     * the intent collector.
     */
    internal fun processUserTokenDetails() {
        scope.launch { updateUserTokenDetails { userTokenDetailsLoadingState() } }

        try {
            IkhokhaSdk.getInstance().authentication
                .refreshToken(object : TokenResultListener {
                    override fun onTokenAcquired(tokenDetails: TokenDetails) {
                        scope.launch { processUserTokenDetailsOnTokenAcquired(tokenDetails) }
                    }

                    override fun onError(throwable: Throwable) {
                        scope.launch { processUserTokenDetailsOnError(throwable) }
                    }
                })
        } catch (exception: Exception) {
            scope.launch { updateUserTokenDetails(processUserTokenDetailsErrorState()) }
        }
    }

    /**
     * The read and the write are separate steps, so handlers running in different coroutines may
     * each see the same earlier value. StateFlow skips the write for collectors when the new value
     * equals the current one.
     */
    internal suspend fun updateUserTokenDetails(handler: suspend (UserTokenDetailsState) -> UserTokenDetailsState) {
        mutableUserTokenDetailsState.value = handler(userTokenDetailsState.value)
    }

}
