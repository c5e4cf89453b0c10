/*
 * Connects the app's tap-on-phone card payment flow to the payments SDK: it opens a device session
 * on demand, runs enrolment, unenrolment and enrolment checks, and starts card transactions. Each
 * public entry point first calls ensureDeviceSession, which loads the user profile and opens a
 * session, and then works through that session's enrolment device or transaction orchestrator. SDK
 * callbacks are turned into EnrolmentState or PaymentEvent values and are always handed to the
 * caller from a coroutine on the main dispatcher. The session, profile, timeout timer and failure
 * flags are mutable fields shared by all methods, so call order matters: observeErrors must build
 * the timer before enrolment can start it.
 */
package ik.emerge.velsario.payments.card.taponphone.data.repositories

import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import android.content.Context
import android.nfc.NfcAdapter
import android.os.Build
import android.os.CountDownTimer
import com.velsario.components.error.DefaultIKErrorMessageCreator
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.ErrorMap
import com.velsario.error.ErrorMapConfig
import com.velsario.error.common.models.ActionableError
import com.velsario.iksdk.android.common.transactions.card.error.CDPErrorRules
import com.velsario.iksdk.core.DeviceSession
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.exceptions.CannotRetrieveTokenException
import com.velsario.iksdk.core.exceptions.CognitoServiceException
import com.velsario.iksdk.core.exceptions.InvalidTokenException
import com.velsario.iksdk.core.exceptions.LoginException
import com.velsario.iksdk.core.exceptions.cdp.CDPTransactionError
import com.velsario.iksdk.core.exceptions.transactionerrors.CVMMethodNotSupportedException
import com.velsario.iksdk.core.exceptions.transactionerrors.NetworkErrorException
import com.velsario.iksdk.core.exceptions.transactionerrors.ServerException
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionCancelledException
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import com.velsario.iksdk.core.exceptions.transactionerrors.UnexpectedTransactionStateException
import com.velsario.iksdk.core.exceptions.transactionerrors.UnknownException
import com.velsario.iksdk.core.ext.ExceptionUtil
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields
import com.velsario.iksdk.core.listeners.EnrolmentCompleteListener
import com.velsario.iksdk.core.nfc.NfcReader
import com.velsario.iksdk.core.storage.EMVConfigDataSource
import com.velsario.iksdk.core.transaction.TransactionEventHandler
import com.velsario.iksdk.core.transaction.TransactionOrchestrator
import app.di5.DeviceFactoryProvider
import androidx.appcompat.app.AppCompatActivity
import ik.emerge.velsario.R
import app.di.notification.emerge.velsario.environment.EnvironmentStore
import ik.emerge.velsario.helper.utils.hasInternetConnection
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.helper.utils.isNull
import ik.emerge.velsario.helper.utils.isSecureSettingEnabled
import ik.emerge.velsario.transaction.data.EnrolmentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.state2.PaymentEvent
import app.ui.state2.PaymentEvent.CardSelected
import app.ui.state2.PaymentEvent.DeviceStateChanged
import app.ui.state2.PaymentEvent.Empty
import app.ui.state2.PaymentEvent.ErrorOccurred
import app.ui.state2.PaymentEvent.MessageShown
import app.ui.state2.PaymentEvent.SwitchChanged
import app.connector.AppPreferences
import app.transaction.TransactionFactory
import app.strings2.StringTable

/**
 * Concrete TOP implementation isolating SDK, platform, and analytics collaborators behind a domain-friendly contract.
 */
class TapOnPhoneRepositoryImpl(
    private val context: Context,
    private val scope: CoroutineScope,
    private val binListRepository: BinListSdkRepository,
    private val analytics: CrashlyticsLogger,
    private val environment: EnvironmentStore,
    private val emvConfigDataSource: EMVConfigDataSource,
    private val nfcReader: NfcReader,
    private val nfcAdapter: NfcAdapter?
) : TapOnPhoneRepository2 {

    /**
     * Opened lazily by ensureDeviceSession. It is set back to null by reset, by the enrolment
     * check and unenrolment (which close it after one use), and by token or login errors during a
     * transaction, so the next call opens a new session.
     */
    private var deviceSession: DeviceSession? = null
    /**
     * Loaded once from the SDK profile data source while null. Nothing here clears it except
     * setUserProfile.
     */
    private var userProfile: UserProfile? = null
    /**
     * Built by observeErrors and started by enrollForTapOnPhone. While observeErrors has not run,
     * every timer?. call here does nothing, so enrolment has no timeout.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set when a transaction error matches one of the server, network, state, CVM or unknown
     * exception types. It is read and cleared only when a cancellation arrives.
     */
    private var networkError = false
    /**
     * Set by CDP errors and by every non-declined, non-cancel error. With networkError, it stops a
     * later cancellation from reporting SwitchChanged(true).
     */
    private var transactionFailed = false
    /**
     * Set by the timer's onFinish and cleared at the start of each enrolment. The two message
     * helpers read it to choose timeout wording or failure wording.
     */
    private var timedOut = false
    /**
     * The context must implement AppCompatActivity. Otherwise the cast throws ClassCastException when
     * the repository is constructed.
     */
    private val activity: AppCompatActivity = context as AppCompatActivity

    /**
     * Both fields read the same SDK singleton when the repository is constructed.
     */
    private val logger = VelsaRioSDK.getInstance().logger
    private val sdk = VelsaRioSDK.getInstance()

    //region Enrolment
    override fun unEnrollForTapOnPhone(onResult: (Boolean) -> Unit, onError: (String) -> Unit) {
        // Runs on the calling thread before the coroutine starts, so a session exists by the time
        // getDeviceSession is read inside it.
        ensureDeviceSession(activity)
        scope.launch {
            try {
                // Clears the field before use closes the session, so this session is never reused.
                // If no session could be opened, neither callback runs.
                getDeviceSession()?.also { deviceSession = null }?.use { session ->
                    session.enrolmentDevice.unEnrollDevice()
                    // Switch back to main thread to update UI or callbacks
                    scope.launch(Dispatchers.Main) {
                        // The enrolled flag and the result are set on the main dispatcher. The
                        // session may already be closed by then, which is harmless because neither
                        // call touches it.
                        AppPreferences.setEnrolled(false)
                        onResult(true)
                    }
                }
            } catch (exception: Exception) {
                // Any failure, including one from unEnrollDevice, is logged and reported through
                // onError with a fixed table string instead of the exception text.
                logger.error(exception)
                scope.launch(Dispatchers.Main) {
                    onError(StringTable.a(7359))
                }
            }
        }
    }
    //endregion

    override fun isReady() = AppPreferences.isReady()
    override fun isActive() = AppPreferences.isActive()

    //region Reset
    override fun cancelTransaction() {
        // Does nothing when no session is open.
        getDeviceSession()?.transactionOrchestrator?.cancelTransaction()
    }

    /**
     * Only closes and clears the session when NFC and the API level allow sessions. The next
     * ensureDeviceSession call then opens a fresh one.
     */
    override fun reset() {
        if (isSupported()) {
            getDeviceSession()?.close()
            deviceSession = null
        }
    }
    //endregion

    override fun checkEnrolment(onResult: (Boolean) -> Unit, onError: (String) -> Unit) {
        // Unlike unenrolment, this runs synchronously, so onResult and onError are called on the
        // caller's thread.
        ensureDeviceSession(activity)
        try {
            // The same one-shot pattern: the field is cleared and the session is closed right
            // after isEnrolled is read.
            getDeviceSession()?.also { deviceSession = null }?.use {
                onResult(it.enrolmentDevice.isEnrolled())
            }
        } catch (e: Exception) {
            logger.error(e)
            onError(StringTable.a(17331))
        }
    }

    /**
     * Runs three gates in order: the developer-options check, then the connectivity check, then
     * the presence of a session and profile. Each failing gate posts one ErrorState on the main
     * dispatcher and returns. Past the gates, it shows IdleState, starts the timeout timer and
     * asks the enrolment device to enrol, and the listener reports ToggleState or MessageState.
     */
    override fun enrollForTapOnPhone(onState: (EnrolmentState) -> Unit) {
        try {
            // The developer-options check is skipped only for the matching environment
            val bypassDev = (StringTable.a(17333).contains(StringTable.a(17334)) && environment.get().name == StringTable.a(17335))
            // An ErrorState whose action text asks the user to go to developer options is posted
            // when the helper reports the secure setting enabled and no bypass applies.
            if ((!bypassDev) && context.isSecureSettingEnabled()) {
                scope.launch(Dispatchers.Main) {
                    onState(
                        EnrolmentState.ErrorState(
                            errorType = EnrolmentState.DeviceErrorType.DeveloperOptionsEnabled,
                            actionText = context.getString(R.string.dev_options_btn),
                            title = context.getString(R.string.dev_options_err_title),
                            message = context.getString(R.string.dev_options_err_message)
                        )
                    )
                }
                return
            }

            // Checked only after the developer-options gate, so a device failing both gates only
            // sees the developer-options error.
            if (!context.hasInternetConnection()) {
                scope.launch(Dispatchers.Main) {
                    onState(
                        EnrolmentState.ErrorState(
                            errorType = EnrolmentState.DeviceErrorType.InternetIssue,
                            actionText = context.getString(R.string.button_got),
                            title = context.getString(R.string.txt_check_connection_title),
                            message = context.getString(R.string.txt_check_connection_error)
                        )
                    )
                }
                return
            }
            ensureDeviceSession(activity)
            // Cleared so that a timeout from an earlier attempt does not choose the timeout
            // wording for this attempt's failure message.
            timedOut = false
            // If either the session or the profile is null, nothing is posted and onState is never
            // called.
            getDeviceSession()?.let { session ->
                getUserProfile()?.also { profile ->
                    scope.launch(Dispatchers.Main) {
                        timer?.start()
                        onState(EnrolmentState.IdleState)
                    }
                    // The profile's owner is passed through as is. The listener may run on any
                    // thread, so every state change it makes is posted to the main dispatcher.
                    session.enrolmentDevice.enrollDevice(profile.owner, object : EnrolmentCompleteListener {
                        override fun onEnrolmentComplete() {
                            scope.launch(Dispatchers.Main) {
                                // Cancelling stops a pending onFinish, so no timeout is reported
                                // after a successful enrolment.
                                timer?.cancel()
                                onState(EnrolmentState.ToggleState(enabled = true))
                                AppPreferences.setEnrolled(true)
                            }
                        }

                        override fun onEnrolmentFailed(throwable: Throwable) {
                            // Failures are reported to crash analytics and to the SDK logger
                            // before the UI is updated.
                            analytics.logErrorMessage(StringTable.a(64427))
                            analytics.logException(throwable)
                            logger.error(StringTable.a(64428) + throwable.message)
                            scope.launch(Dispatchers.Main) {
                                timer?.cancel()
                                // The heading and body depend on timedOut. For example, if the
                                // 20-second timer has already fired, both use the timeout strings.
                                onState(
                                    EnrolmentState.MessageState(
                                        heading = getVerifyErrorTitle(),
                                        body = getEnablementErrorMessage(),
                                        dismissable = ExceptionUtil.hasException(throwable, TokenError::class.java, LoginException::class.java)
                                    )
                                )
                                AppPreferences.setEnrolled(false)
                            }
                        }
                    })
                }
            }
        } catch (e: Exception) {
            // Catches only exceptions thrown synchronously while starting enrolment. Errors
            // reported later through the listener are handled in onEnrolmentFailed.
            logger.error(e)
            logger.error(StringTable.a(17336), e)
            scope.launch(Dispatchers.Main) {
                timer?.cancel()
                // Unlike the listener path, this message can never be dismissed.
                onState(
                    EnrolmentState.MessageState(
                        heading = getVerifyErrorTitle(),
                        body = getEnablementErrorMessage(),
                        dismissable = false
                    )
                )
            }
        }
    }

    override fun setSimulated(enabled: Boolean) = AppPreferences.setSimulated(enabled)

    /**
     * Reports whether the NFC adapter is enabled, and false on devices without an adapter.
     */
    override fun isCardPresent() = nfcAdapter?.isEnabled ?: false

    /**
     * Every SDK event is mapped to a Resource and posted to onResult on the main dispatcher, so
     * the callback may run many times for one transaction.
     */
    override fun startTransaction(amount: Int, tempFields: AdditionalTempFields, onResult: (Resource<PaymentEvent>) -> Unit, reference: String?, isManual: Boolean) {
        ensureDeviceSession(activity)
        try {
            // Stays null without a session, and then the safe call below skips the transaction and
            // onResult is never called.
            var transactionOrchestrator: TransactionOrchestrator? = null
            getDeviceSession()?.also {
                transactionOrchestrator = it.transactionOrchestrator
            }

            getUserProfile()?.also { userProfile ->
                userProfile.owner?.also {
                    transactionOrchestrator?.startTransaction(
                        TransactionFactory.createTransaction(it, amount, isManual, reference),
                        tempFields,
                        binListRepository,
                        emvConfigDataSource,
                        object : TransactionEventHandler {
                            override fun onApproved(reference: String?, cardType: CardType?) {
                                scope.launch(Dispatchers.Main) {
                                    // Both values are asserted non-null when an approval is
                                    // reported.
                                    onResult(Resource.success(CardSelected(reference!!, cardType!!)))
                                }
                            }

                            // Each device state change is logged and forwarded as a successful
                            // DeviceStateChanged event.
                            override fun onDeviceStateChange(state: DeviceState?) {
                                logger.error(StringTable.a(51929) + state)
                                scope.launch(Dispatchers.Main) {
                                    onResult(Resource.success(DeviceStateChanged(state)))
                                }
                            }

                            override fun onError(throwable: Throwable?) {
                                val isDeclined = (throwable is TransactionDeclinedException)
                                // A decline counts as a successful result carrying the transaction
                                // id, message and response code. It leaves both failure flags
                                // unchanged.
                                if (isDeclined) {
                                    scope.launch(Dispatchers.Main) {
                                        val exception = throwable as TransactionDeclinedException
                                        onResult(Resource.success(ErrorOccurred(exception.transactionId, exception.message, exception.transactionResponseCode)))
                                    }
                                    return
                                }
                                // A CDP error is mapped with CDPErrorRules through an ErrorMap
                                // into an actionable message. The error is passed on both as an
                                // ActionableError and as the cause, and the transaction id slot
                                // gets a fixed table string.
                                if (throwable is CDPTransactionError) {
                                    val rules = CDPErrorRules().getRules()
                                    val errorMap = ErrorMap(ErrorMapConfig.Builder(DefaultIKErrorMessageCreator()).build())
                                    transactionFailed = true
                                    scope.launch(Dispatchers.Main) {
                                        val exception = throwable as CDPTransactionError
                                        onResult(Resource.success(ErrorOccurred(StringTable.a(23558), exception.message, exception.code, errorMap.actionableMessageFromActionableError(throwable as ActionableError, rules), throwable)))
                                    }
                                    return
                                }
                                // A cancellation after a failure is silent. For example, a
                                // ServerException sets both flags, so the next cancellation emits
                                // nothing and clears them, while a cancellation with both flags
                                // false emits SwitchChanged(true).
                                if (throwable is TransactionCancelledException) {
                                    logger.error(StringTable.a(51930))
                                    if (!(networkError || transactionFailed))
                                        scope.launch(Dispatchers.Main) {
                                            onResult(Resource.success(SwitchChanged(true)))
                                        }
                                    transactionFailed = false
                                    networkError = false
                                    return
                                }
                                // The if guards only the networkError assignment.
                                // transactionFailed is set for every error that reaches this
                                // point.
                                if (   ExceptionUtil.hasException(throwable,
                                    UnexpectedTransactionStateException::class.java,
                                    CVMMethodNotSupportedException::class.java,
                                    ServerException::class.java,
                                    NetworkErrorException::class.java,
                                    UnknownException::class.java)
                                )
                                    networkError = true
                                transactionFailed = true
                                // Token, login and identity-service errors make the repository
                                // drop its session instead of reporting an error.
                                val isReset = ExceptionUtil.hasException(throwable,
                                    TokenError::class.java,
                                    InvalidTokenException::class.java,
                                    InvalidTokenException::class.java,
                                    LoginException::class.java,
                                    CannotRetrieveTokenException::class.java,
                                    CognitoServiceException::class.java
                                )
                                logger.error(StringTable.a(51931) + throwable)
                                scope.launch(Dispatchers.Main) {
                                    // The session is closed and cleared on the main dispatcher and
                                    // Empty is emitted, so the next startTransaction opens a new
                                    // session through ensureDeviceSession. All other errors are
                                    // reported through Resource.error with the original throwable.
                                    if (isReset) {
                                        getDeviceSession()?.close()
                                        setDeviceSession(null)
                                        onResult(Resource.success(Empty))
                                    } else
                                        onResult(Resource.error(throwable))
                                }
                            }

                            // Each SDK message is forwarded as MessageShown. The detail text and
                            // card type are dropped.
                            override fun onMessage(msg: String?, detail: String?, cardType: CardType?) {
                                logger.error(StringTable.a(51932) + msg)
                                scope.launch(Dispatchers.Main) {
                                    onResult(Resource.success(MessageShown(msg)))
                                }
                            }

                            // Account selection requests are ignored.
                            override fun onAccountSelection(accounts: Array<CharSequence>?) = Unit
                        }
                    )
                }
            }
        } catch (exception: Exception) {
            // Synchronous failures while starting are logged and reported as an error with a fixed
            // table string, not the original exception.
            logger.error(exception)
            scope.launch(Dispatchers.Main) {
                onResult(Resource.error(Exception(StringTable.a(7837))))
            }
        }
    }

    //region Timeout
    override fun observeErrors(onTimeout: (String) -> Unit) {
        // Counts down 20000 ms with 1000 ms ticks, so enrolment times out 20 seconds after
        // enrollForTapOnPhone starts the timer. Calling observeErrors again replaces the timer
        // without cancelling the old one.
        timer = object : CountDownTimer(20000L, 1000L) {
            override fun onFinish() {
                // Setting timedOut before the callback makes any enrolment failure reported
                // afterwards use the timeout title and body.
                timedOut = true
                onTimeout(StringTable.a(35991))
            }

            // Individual ticks are ignored.
            override fun onTick(p0: Long) = Unit
        }
    }
    //endregion

    override fun isSupported(): Boolean = nfcAdapter.isNotNull() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    //region Getters and Setters
    fun getDeviceSession() = deviceSession

    fun getUserProfile() = userProfile

    /**
     * Assigning null here does not close the session, so callers that need it closed, like the
     * token-error path, close it first.
     */
    fun setDeviceSession(deviceSession: DeviceSession?) {
        this.deviceSession = deviceSession
    }

    fun setUserProfile(userProfile: UserProfile?) {
        this.userProfile = userProfile
    }

    /**
     * Returns the timeout string when the enrolment timer has fired since the last enrolment
     * started, and the generic failure string otherwise.
     */
    private fun getEnablementErrorMessage(): String {
        return if (timedOut)
            context.getString(R.string.txt_top_enablement_timeout)
        else
            context.getString(R.string.txt_top_enablement_fail)
    }

    /**
     * Uses the same timedOut rule as getEnablementErrorMessage, so the title and body always
     * match.
     */
    private fun getVerifyErrorTitle(): String {
        return if (timedOut)
            context.getString(R.string.txt_verify_timeout_title)
        else
            context.getString(R.string.txt_verify_fail_title)
    }

    /**
     * The activity parameter shadows the field of the same name. The profile is fetched even on
     * older devices, but a session is opened only on API P or later and only when the factory
     * provider returns a factory.
     */
    fun ensureDeviceSession(activity: AppCompatActivity?) {
        if (userProfile.isNull())
            userProfile = sdk.profileDataSource.userProfile
        if (deviceSession.isNull() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // When the factory is null, deviceSession stays null and callers silently skip their
            // session work.
            DeviceFactoryProvider.createDeviceFactory(activity, false, nfcReader)?.let { deviceFactory ->
                deviceSession = sdk.openDeviceSession(deviceFactory)
            }
        }
    }
    //endregion

    companion object
}
