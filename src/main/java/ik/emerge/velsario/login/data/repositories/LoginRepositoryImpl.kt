/*
 * Drives a two-stage sign-in: credentials go first to the EmergeSDK merchant server, then to the
 * VelsaRioSDK authentication service, and outcomes are stored in AppPreferences and
 * PersistentHelper. signIn and authenticate store the input in mutable fields and then send a
 * ScreenState onto actionChannel. A collector started in init reacts to those states and calls
 * back into the internal step methods. Results reach the UI through the signState LiveData and the
 * userTokenState StateFlow. Because activity is lateinit, signIn or authenticate must run before
 * any step that builds an AndroidAuthenticationPresenter from it.
 */
package ik.emerge.velsario.login.data.repositories

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AlertsService
import app.connector.AppPreferences
import app.connector.ContextPair
import ik.emerge.velsario.helper.utils.GeneralUtils
import app.route.CustomerInfo
import app.route.PaymentEvent
import app.route.Route
import app.route.ScreenState
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import com.belrirex.sdk.auth.data.LoginResponse
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.PersistentHelper
import com.belrirex.sdk.helper.UserHelper
import com.belrirex.sdk.io.soap.SoapSDKBase
import com.belrirex.sdk.masterpass.data.appGetMasterpassUrlResponse
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.android.common.auth.AndroidAuthenticationPresenter
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.TokenResultListener
import com.velsario.iksdk.core.auth.models.TokenDetails
import com.velsario.iksdk.core.log.Logger
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ik.emerge.velsario.servicescommon.featureflag.FeatureFlagRepository
import app.strings2.StringTable
import java.util.Locale
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LoginRepositoryImpl(
    internal val context: Context,
    internal val analytics: AlertsService,
    internal val logger: Logger,
    internal val scope: CoroutineScope,
    internal val settings: FeatureFlagRepository,
    internal val config: CrashlyticsLogger,
    internal val dispatchers: ContextPair
) : AuthRepository {

    /**
     * Credentials and flags are held here between signIn or authenticate and the later steps that
     * read them. A non-blank newPassword switches several methods into the password-change path.
     */
    internal var rememberUser: Boolean = false
    /**
     * Reading this before signIn or authenticate has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    internal lateinit var masterpassUrlResponse: appGetMasterpassUrlResponse
    internal var userName: String = StringTable.a(18554)
    internal var password: String = StringTable.a(18554)
    internal var newPassword: String = StringTable.a(18554)
    /**
     * Given a value in init so that the non-null assertion in updateSignState cannot meet null.
     */
    private val signState: androidx.lifecycle.MutableLiveData<PaymentEvent> = MutableLiveData()
    /**
     * UNLIMITED capacity means send never suspends, so states queue up even when the collector is
     * busy.
     */
    private val actionChannel: Channel<ScreenState> = Channel(Channel.UNLIMITED)
    internal val emergeSdk = EmergeSDK.getInstance(context)
    internal val velsarioSdk = VelsaRioSDK.getInstance()
    private val userTokenState = MutableStateFlow<Route>(Route.StartRoute.HOME)
    private val userTokenFlow: StateFlow<Route> = userTokenState.asStateFlow()

    /**
     * The collector runs for the lifetime of scope and handles every state sent to actionChannel,
     * in the order sent.
     */
    init {
        signState.value = PaymentEvent.Cancelled
        scope.launch {
            actionChannel
                .receiveAsFlow()
                .collect(LoginStateCollector(this@LoginRepositoryImpl))
        }
    }

    /**
     * With newPassword set, the identity comes from getToken() and the new password is used.
     * Otherwise the typed userName and password are used. Any exception thrown while the request
     * is being set up is logged and turned into a failed sign state. The SDK's later result goes
     * to the listener, together with response and attempt.
     */
    internal fun proceedToCognitoSignIn(response: LoginResponse?, attempt: Int) {
        try {
            var username = if (newPassword.isNotBlank()) {
                getToken()
            } else {
                userName
            }
            // Replaces every occurrence of one table string with another before the name is sent.
            username = username.replace(StringTable.a(18557), StringTable.a(18558))
            val password = newPassword.ifBlank { password }

            val adapter = AndroidAuthenticationPresenter(activity)

            velsarioSdk.authentication.loginWithCredentials(
                adapter,
                username,
                password,
                ProceedToCognitoSignInListener(this@LoginRepositoryImpl, response, attempt)
            )
        } catch (exception: Exception) {
            logger.error(exception)
            scope.launch(Dispatchers.IO) {
                updateSignStateWithFailure()
            }
        }
    }

    /**
     * Returns the Job so a caller can join or cancel the shared top-level processing.
     */
    internal fun processUserTokenDetails(): Job = scope.launch {
        processUserTokenDetails(this@LoginRepositoryImpl)
    }

    internal fun persistLoginResponse(response: LoginResponse) {
        AppPreferences.setUserName(userName)
        AppPreferences.setSessionKey(response.sessionKey)
        AppPreferences.setUserId(response.userId)
        val merchant = response.innerResponse().merchant
        AppPreferences.setMerchantNumber(merchant?.getProperty(StringTable.a(18559)).toString().toLong())
        val timestamp = GeneralUtils.getCurrentDateTime()
        PersistentHelper.setBinLastRefreshDate(context, timestamp)
        PersistentHelper.setBinLastRefresh(context, System.currentTimeMillis())
        PersistentHelper.setTestBinTime(context, System.currentTimeMillis())
        // Only a userRole of 0 marks the user as admin. Every other value clears the flag, so a
        // stale true from an earlier user is not kept.
        if (response.innerResponse().userRole == 0) {
            AppPreferences.setAdmin(true)
        } else {
            AppPreferences.setAdmin(false)
        }
    }

    /**
     * A blank newPassword ends in failure without calling the SDK. Otherwise the success update is
     * launched first, and the change result arrives later through StrongPasswordListener.
     */
    internal fun startChangeToStrongPassword() {
        if (newPassword.isBlank()) {
            scope.launch(Dispatchers.IO) {
                updateSignStateToFailure(this@LoginRepositoryImpl)
            }
        } else {
            scope.launch(Dispatchers.IO) {
                updateSignStateToSuccess(this@LoginRepositoryImpl)
            }
            EmergeSDK.getInstance(context).changePassword(
                newPassword,
                StrongPasswordListener(this@LoginRepositoryImpl)
            )
        }
    }

    internal fun startMerchantServerSignIn() {
        // Checks run in order, so both fields blank wins over either one alone. For example,
        // userName "a" with password blank picks the third branch.
        val errorMessage = when {
            userName.isBlank() && password.isBlank() -> StringTable.a(18560)
            userName.isBlank() -> StringTable.a(18561)
            password.isBlank() -> StringTable.a(18562)
            else -> StringTable.a(18563)
        }

        // Only a blank chosen message leads to the sign-in path. Any non-blank text goes to the
        // failure updater.
        if (errorMessage.isNotBlank()) {
            scope.launch {
                SignInFailureUpdater(this@LoginRepositoryImpl, errorMessage).run()
            }
        } else {
            scope.launch {
                SignInSuccessUpdater(this@LoginRepositoryImpl).run()
            }
            val deviceType = PersistentHelper.getAdapterType(context)
            // An UNDEFINED stored adapter type leaves the SDK's current device type unchanged.
            if (deviceType != Device.types.UNDEFINED) {
                emergeSdk.setDeviceType(deviceType)
            }
            scope.launch {
                SignInStarter(this@LoginRepositoryImpl).run()
            }
        }
    }

    /**
     * Reads the current value and posts the result. postValue delivers on the main thread later,
     * so two quick updates can both read the same older value.
     */
    internal suspend fun updateSignState(update: suspend (PaymentEvent) -> PaymentEvent) {
        signState.postValue(update(signState.value!!))
    }

    /**
     * Read and write are separate steps, so concurrent callers can overwrite each other's result.
     */
    internal suspend fun updateUserTokenDetails(update: suspend (Route) -> Route) {
        userTokenState.value = update(userTokenFlow.value)
    }

    /**
     * A null event fails inside the launched coroutine with NullPointerException, not in the
     * caller.
     */
    internal fun doLogin(event: Any?) {
        scope.launch {
            handleDoLoginResult(event!!)
        }
    }

    /**
     * When lowercasing is enabled, the lowercased name is written back to userName. Later steps,
     * such as persistLoginResponse, therefore save that form.
     */
    internal fun startEmergeLogin() {
        if (settings.authAutoLowercase) {
            userName = userName.lowercase()
        }
        // Step index 0 tells LoginStepCallback which stage finished. A failure value is routed to
        // doLogin.
        emergeSdk.login(userName, password, false, context)
            .done(LoginStepCallback(this@LoginRepositoryImpl, 0))
            .fail { doLogin(it) }
    }

    fun clearSessionData() {
        // Skipped while a new password is pending, so the session survives the password-change
        // flow.
        if (newPassword.isNotBlank()) return
        val empty = StringTable.a(18569)
        PersistentHelper.setSessionKey(context, empty)
        PersistentHelper.setOfferLastCheckTime(context, 0L)
        PersistentHelper.setDefaultCAOfferAmount(context, 0)
        PersistentHelper.setDefaultCAOfferUrl(context, empty)
        PersistentHelper.setDefaultCAOfferNotified(context, 0)
        PersistentHelper.setDefaultCAOfferRequalify(context, 0)
        PersistentHelper.setDefaultCAOfferAlreadyTaken(context, false)
        AppPreferences.resetDefaults()
    }

    override fun attachContext(context: Context) {
        // If logoutUser throws, clearSessionData is skipped and the error is only logged.
        try {
            velsarioSdk.authentication.logoutUser(AndroidAuthenticationPresenter(context))
            clearSessionData()
        } catch (exception: Exception) {
            GeneralUtils.logErrorWithCause(StringTable.a(18571), exception)
        }
    }

    override fun setRememberMe(enabled: Boolean) {
        AppPreferences.setRememberMe(enabled)
    }

    /**
     * Reports the SDK's logged-in status. The preference written by setRememberMe is not read
     * here.
     */
    override fun isRememberMe(): Boolean =
        velsarioSdk.authentication.isLoggedIn()

    /**
     * A cold flow, so each collector triggers its own token refresh on Dispatchers.Default. A
     * refresh failure is emitted as Resource.error and does not throw to the collector.
     */
    override fun observeState(): Flow<Resource<CustomerInfo>> = flow {
        try {
            val tokenDetails = refreshToken2()
            emit(
                Resource.success(
                    CustomerInfo(
                        idToken = tokenDetails.idToken,
                        refreshToken = tokenDetails.refreshToken,
                        statementUrl = EmergeSDK.getInstance().dataSource.environment.statementUrl
                    )
                )
            )
        } catch (exception: Exception) {
            emit(Resource.error(exception, null))
        }
    }.flowOn(Dispatchers.Default)

    override fun setAttempts(count: Int) {
        AppPreferences.setAttempts(count)
    }

    /**
     * isSubUser is filled from the admin flag that persistLoginResponse derives from userRole.
     */
    override fun getSession(): UserDetails {
        return UserDetails(
            sessionKey = AppPreferences.getSessionKey(),
            userId = PersistentHelper.getLoggedInUserId(context),
            merchantId = UserHelper.getMerchantId(context).toLong(),
            firstName = UserHelper.getFirstName(context),
            lastName = UserHelper.getSurname(context),
            phoneNumber = UserHelper.getMobile(context),
            email = UserHelper.getEmail(context),
            isSubUser = AppPreferences.isAdmin()
        )
    }

    override fun getAttempts(): Int =
        AppPreferences.getAttempts()

    /**
     * Only queues Loading. Any clearing is done by the collector.
     */
    override suspend fun clearSession() {
        actionChannel.send(ScreenState.Loading)
    }

    override fun observeLoginState(): LiveData<PaymentEvent> =
        signState

    override suspend fun signIn(
        activity: Activity,
        rememberUser: Boolean,
        userName: String,
        password: String
    ) {
        // Fields are assigned before the state is sent, so the collector sees this call's
        // credentials.
        this@LoginRepositoryImpl.activity = activity
        this@LoginRepositoryImpl.rememberUser = rememberUser
        this@LoginRepositoryImpl.userName = userName
        this@LoginRepositoryImpl.password = password
        scope.launch {
            actionChannel.send(ScreenState.Empty)
        }
    }

    /**
     * The saved login serves only as a presence check. The value returned is the stored email,
     * lowercased with Locale.ROOT when the flag is on.
     */
    override fun getToken(): String {
        val token = AppPreferences.getSavedLogin()
        return if (token.isNullOrEmpty()) {
            StringTable.a(18581)
        } else if (settings.authAutoLowercase) {
            UserHelper.getEmail(context).lowercase(Locale.ROOT)
        } else {
            UserHelper.getEmail(context)
        }
    }

    /**
     * Setting newPassword here changes how proceedToCognitoSignIn, startChangeToStrongPassword and
     * clearSessionData behave.
     */
    override suspend fun authenticate(activity: Activity, newPassword: String) {
        this@LoginRepositoryImpl.activity = activity
        this@LoginRepositoryImpl.newPassword = newPassword
        actionChannel.send(ScreenState.Idle)
    }

    /**
     * Both requests run independently. Step indices 1 and 2 and the logger indices 0 and 1 tell
     * their results apart.
     */
    override fun clearCache() {
        SoapSDKBase.getMasterpassUrl()
            .done(LoginStepCallback(this@LoginRepositoryImpl, 1))
            .fail(FailureLogger(0))
        SoapSDKBase.getAudioConfigData(context)
            .done(LoginStepCallback(this@LoginRepositoryImpl, 2))
            .fail(FailureLogger(1))
    }

    override suspend fun refreshToken2(): TokenDetails {
        // The continuation must be resumed exactly once, since a second resume throws
        // IllegalStateException. On success that is left to refreshAndGetTokenBlock on
        // dispatchers.primaryContext, and the caller stays suspended until it happens.
        return suspendCoroutine { continuation ->
            velsarioSdk.authentication.refreshToken(object : TokenResultListener {
                override fun onTokenAcquired(tokenDetails: TokenDetails) {
                    // A fresh CoroutineScope is made on each callback, so cancelling the
                    // repository's scope does not stop this resumption.
                    CoroutineScope(dispatchers.primaryContext).launch {
                        onTokenAcquired(continuation, tokenDetails)
                    }
                }

                // Failures resume the continuation directly on whatever thread the SDK calls back
                // on.
                override fun onError(error: Throwable) {
                    continuation.resumeWithException(error)
                }
            })
        }
    }

    override fun observeProfile(): StateFlow<Route> =
        userTokenFlow

    override fun isLoggedIn2(): Boolean =
        AppPreferences.isLoggedIn()

    companion object {
        // The login request's failure handler hands its value on through this.
        fun doLogin(repository: LoginRepositoryImpl, event: Any?) = repository.doLogin(event)
    }
}
