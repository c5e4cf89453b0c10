/*
 * Connects the payment SDK's device session to the tap-on-phone repository interface: it checks
 * NFC and OS support, enrols and unenrols the device, and runs card transactions, posting every
 * result to the caller's callbacks on the main dispatcher. Each method that needs the SDK first
 * calls reInitializeSessionIfNull, which loads the user profile and creates one DeviceSession.
 * That session is then shared across calls until clear closes it or a login-required error drops
 * it. observeTimeLongMessage has to run before enrolment, because only then does the 20-second
 * timer exist whose finish switches error states to the unreadable-card wording. During a
 * transaction, two error flags keep the ready callback from reporting a cancellation right after
 * an error.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Build
import android.os.CountDownTimer

import androidx.appcompat.app.AppCompatActivity

import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields

import dagger.hilt.android.qualifiers.ApplicationContext

import ik.emerge.velsario.IKDeviceConfig
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isConnectedToInternet
import ik.emerge.velsario.mvi.cleanarch.utils.isDeveloperOptionsEnabled
import ik.emerge.velsario.mvi.cleanarch.utils.isNotNull
import ik.emerge.velsario.mvi.cleanarch.utils.isNull
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger
import ik.emerge.velsario.transaction.data.EnrolmentState
import ik.emerge.velsario.transaction.data.TransactionState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import sdkcore.CardReadException
import sdkcore.CredentialsRevokedException
import sdkcore.DeviceErrorException
import sdkcore.DeviceFactory
import sdkcore.DeviceListener
import sdkcore.DeviceSession
import sdkcore.DeviceState
import sdkcore.EnrolmentCallback
import sdkcore.EntryMode
import sdkcore.ErrorMatcher
import sdkcore.ListenerHelper
import sdkcore.LoginRequiredException
import sdkcore.NfcErrorException
import sdkcore.PaymentSdk
import sdkcore.ProcessingType
import sdkcore.SessionExpiredException
import app.strings2.StringTable
import sdkcore.TokenExpiredException
import sdkcore.TransactionFailedException
import sdkcore.TransactionRequest
import sdkcore.TransactionResultCallback
import sdkcore.TransactionTimeoutException
import sdkcore.UnauthorizedException

/**
 * The injected context is used for system services and resource strings, and scope is the single
 * place where callback work is launched, mostly on Dispatchers.Main.
 */
class TapOnPhoneRepositoryImpl(
    @ApplicationContext private val context: Context,
    private val scope: CoroutineScope,
    private val binListRepository: BinListSdkRepository,
    private val crashLogger: CrashlyticsLogger,
) : TapOnPhoneRepository {
    /**
     * Stays null on hardware with no default adapter, and a null adapter makes
     * isDeviceTapOnPhoneCompatible return false.
     */
    private val nfcAdapter: NfcAdapter? =
        (context.getSystemService(StringTable.string(46355)) as NfcManager).defaultAdapter
    private val logger = PaymentSdk.getInstance().logger
    private val velsaRioSDK = PaymentSdk.getInstance()
    /**
     * Set only by the countdown's onFinish and reset at the start of each enrolment; getErrorTitle
     * and getErrorMessage read it to pick their wording.
     */
    private var timeReached20seconds = false
    /**
     * Cached once loaded; its owner is passed both to enrolment and to each TransactionRequest.
     */
    private var userProfile: UserProfile? = null
    /**
     * Null until observeTimeLongMessage runs; every start and cancel uses a safe call, so without
     * it no timeout message is ever sent.
     */
    private var countDownTimer: CountDownTimer? = null
    private var deviceSession: DeviceSession? = null

    // Set when the listener already reported an error, so the ready callback skips the cancelled state
    private var isOnErrorCalled = false
    /**
     * Set on every listener error, whereas isOnErrorCalled is set only for the card, device, NFC,
     * failure and timeout types; the ready callback clears both.
     */
    private var isOnErrorState = false

    /**
     * Both conditions must hold, so a device with NFC running API 27 returns false.
     */
    override fun isDeviceTapOnPhoneCompatible(): Boolean = nfcAdapter.isNotNull() && isGreaterOrEqualToAndroidPie()

    override fun isDeviceEnrolled(): Boolean = PersistentHelper.getTapOnPhoneEnabled()

    /**
     * The non-null assertion throws on devices without an adapter, so this is only meaningful
     * after isDeviceTapOnPhoneCompatible returns true.
     */
    override fun isNFCEnabled(): Boolean = nfcAdapter!!.isEnabled

    override fun isOnBoardingCompleted(): Boolean = PersistentHelper.isTapOnPhoneOnBoardingDone()

    override fun markOnBoardAsCompleted(completed: Boolean) {
        PersistentHelper.setTapOnPhoneOnBoardingDone(completed)
    }

    /**
     * Does nothing when no session or controller exists yet.
     */
    override fun cancelTransaction() {
        deviceSession?.transactionController()?.cancel()
    }

    override fun checkDeviceEnrollment(
        activity: AppCompatActivity,
        state: (Boolean) -> Unit,
        error: (String) -> Unit,
    ) {
        // On pre-Pie devices, or when no device factory is returned, the session stays null and
        // neither callback fires.
        reInitializeSessionIfNull(activity)
        try {
            // The session stays open after the check; with no session the state callback is
            // never invoked.
            deviceSession?.let { state(it.enrolment().isEnrolled()) }
        } catch (e: Exception) {
            logger.error(e)
            // Any exception from the enrolment query reaches the caller only as one fixed string;
            // the details go to the SDK logger.
            error(StringTable.string(46367))
        }
    }

    override fun enrollForTapOnPhone(
        activity: AppCompatActivity,
        onViewState: (EnrolmentState) -> Unit,
    ) {
        try {
            // Both environment checks run before any session is created, so a failing check
            // returns without touching the SDK.
            if (context.isDeveloperOptionsEnabled()) {
                scope.launch(Dispatchers.Main) {
                    onViewState(
                        EnrolmentState.DeviceError(
                            type = EnrolmentState.DeviceErrorType.DeveloperOptionsEnabled,
                            title = context.getString(R.string.developer_options_title),
                            message = context.getString(R.string.developer_settings_enabled_message),
                            positiveButtonText = context.getString(R.string.developer_settings_enabled_positive_button)
                        )
                    )
                }
                return
            }
            if (!context.isConnectedToInternet()) {
                scope.launch(Dispatchers.Main) {
                    onViewState(
                        EnrolmentState.DeviceError(
                            type = EnrolmentState.DeviceErrorType.InternetIssue,
                            title = context.getString(R.string.connection_error),
                            message = context.getString(R.string.error_connecting_to_body_message),
                            positiveButtonText = context.getString(R.string.network_positive_button_title)
                        )
                    )
                }
                return
            }
            reInitializeSessionIfNull(activity)
            // Reset so that a timeout from an earlier attempt cannot select the unreadable-card
            // wording for this one.
            timeReached20seconds = false
            // The session stays open when this block returns, since enrolment results arrive
            // later through the callback.
            deviceSession?.let { session ->
                userProfile?.let { profile ->
                    scope.launch(Dispatchers.Main) {
                        // The 20-second countdown starts together with the loading state, and both
                        // result callbacks cancel it.
                        countDownTimer?.start()
                        onViewState(EnrolmentState.OnLoading)
                    }
                    // The SDK callbacks may arrive off the main thread, so each one posts its
                    // state change through scope on Dispatchers.Main.
                    session.enrolment().enrol(profile.getOwner(), object : EnrolmentCallback {
                        override fun onEnrolmentComplete() {
                            scope.launch(Dispatchers.Main) {
                                countDownTimer?.cancel()
                                onViewState(EnrolmentState.Success(true))
                                // The persisted flag read by isDeviceEnrolled is set only after
                                // success has been reported.
                                PersistentHelper.setTapOnPhoneEnabled(true)
                            }
                        }

                        override fun onEnrolmentFailed(reason: Throwable) {
                            crashLogger.logErrorMessage(StringTable.string(24506))
                            crashLogger.logException(reason)
                            logger.debug(StringTable.string(24507) + reason.message)
                            scope.launch(Dispatchers.Main) {
                                countDownTimer?.cancel()
                                onViewState(
                                    EnrolmentState.Error(
                                        title = getErrorTitle(),
                                        message = getErrorMessage(),
                                        needSupport = ErrorMatcher.matches(
                                            reason,
                                            LoginRequiredException::class.java,
                                            TokenExpiredException::class.java
                                        )
                                    )
                                )
                                PersistentHelper.setTapOnPhoneEnabled(false)
                            }
                        }
                    })
                }
            }
        } catch (e: Exception) {
            logger.error(e)
            // Synchronous exceptions from session creation or the enrol call end here, always with
            // needSupport false, and any running countdown is cancelled.
            logger.errorWithCause(StringTable.string(46370), e)
            scope.launch(Dispatchers.Main) {
                countDownTimer?.cancel()
                onViewState(EnrolmentState.Error(title = getErrorTitle(), message = getErrorMessage(), needSupport = false))
            }
        }
    }

    override fun unEnrollForTapOnPhone(
        activity: AppCompatActivity,
        state: (Boolean) -> Unit,
        error: (String) -> Unit,
    ) {
        reInitializeSessionIfNull(activity)
        // Unlike the other methods, the unenrol call runs inside a coroutine on the scope's own
        // context, and only the result callbacks switch to the main dispatcher.
        scope.launch {
            try {
                deviceSession?.let { session ->
                    session.enrolment().unEnrol()
                    scope.launch(Dispatchers.Main) {
                        PersistentHelper.setTapOnPhoneEnabled(false)
                        state(true)
                    }
                }
            } catch (e: Exception) {
                logger.error(e)
                // Failures reach the caller as a fixed string, and the persisted enrolment flag is
                // left unchanged.
                scope.launch(Dispatchers.Main) { error(StringTable.string(10380)) }
            }
        }
    }

    override fun startTransaction(
        activity: AppCompatActivity,
        amount: Int,
        additionalTempFields: AdditionalTempFields,
        onViewState: (Resource<TransactionState>) -> Unit,
    ) {
        reInitializeSessionIfNull(activity)
        try {
            // With no session the controller is null, every setup call below is skipped by safe
            // calls, and no state is emitted.
            val transactionController = deviceSession?.transactionController()
            transactionController?.setDeviceListener(object : DeviceListener {
                override fun onDeviceStateChange(deviceState: DeviceState?) {
                    logger.debug(StringTable.string(2766) + deviceState)
                    scope.launch(Dispatchers.Main) {
                        onViewState(Resource.success(TransactionState.OnDeviceStateChange(deviceState)))
                    }
                }

                override fun onSequences(ints: Array<out CharSequence>?) {
                }

                override fun onMessage(message: String?, extra: String?, cardType: CardType?) {
                    logger.debug(StringTable.string(2769) + message)
                    scope.launch(Dispatchers.Main) { onViewState(Resource.success(TransactionState.OnMessage(message))) }
                }

                // Card, device, NFC, failure and timeout errors set both flags, while other errors
                // set only isOnErrorState; either one suppresses the cancelled report in the ready
                // callback.
                override fun onError(error: Throwable) {
                    if (ErrorMatcher.matches(
                            error,
                            TransactionFailedException::class.java,
                            CardReadException::class.java,
                            DeviceErrorException::class.java,
                            NfcErrorException::class.java,
                            TransactionTimeoutException::class.java,
                        )
                    ) {
                        isOnErrorCalled = true
                    }
                    isOnErrorState = true
                    // Authentication and session errors are routed to a login prompt instead of an
                    // error Resource.
                    val loginRequired = ErrorMatcher.matches(
                        error,
                        LoginRequiredException::class.java,
                        SessionExpiredException::class.java,
                        SessionExpiredException::class.java,
                        TokenExpiredException::class.java,
                        UnauthorizedException::class.java,
                        CredentialsRevokedException::class.java,
                    )
                    logger.debug(StringTable.string(2768) + error)
                    scope.launch(Dispatchers.Main) {
                        // Example: after a TokenExpiredException the UI receives OnLoginRequired,
                        // and the next startTransaction builds a fresh session.
                        if (loginRequired) {
                            // The session is closed and cleared before asking for login, so the
                            // next call to reInitializeSessionIfNull recreates it.
                            deviceSession?.close()
                            deviceSession = null
                            onViewState(Resource.success(TransactionState.OnLoginRequired))
                        } else {
                            onViewState(Resource.error(error))
                        }
                    }
                }

                override fun onStatus(name: String?) {
                    ListenerHelper.onStatus(this, name)
                }
            })
            // With no preceding error this reports OnCancelled. Example: a card read failure sets
            // both flags, so this callback skips OnCancelled, clears the flags, and the next
            // transaction starts clean.
            transactionController?.setOnReadyCallback {
                logger.debug(StringTable.string(46363))
                if (!isOnErrorCalled && !isOnErrorState) {
                    scope.launch(Dispatchers.Main) { onViewState(Resource.success(TransactionState.OnCancelled(true))) }
                }
                isOnErrorCalled = false
                isOnErrorState = false
            }
            // The amount is passed through unchanged as an Int, and the owner is null if no
            // profile could be loaded.
            transactionController?.startTransaction(
                TransactionRequest(userProfile?.getOwner(), amount, EntryMode.DEFAULT, ProcessingType.DEFAULT),
                additionalTempFields,
                object : TransactionResultCallback {
                    override fun onApproved(transactionId: String, cardType: CardType) {
                        scope.launch(Dispatchers.Main) {
                            onViewState(
                                Resource.success(
                                    TransactionState.OnApproved(
                                        transactionId,
                                        cardType
                                    )
                                )
                            )
                        }
                    }

                    // A decline is wrapped in a success Resource, so consumers must tell outcomes
                    // apart by the TransactionState type, not by the Resource status.
                    override fun onDecline(transactionId: String, error: String, code: String) {
                        scope.launch(Dispatchers.Main) {
                            onViewState(
                                Resource.success(
                                    TransactionState.OnDecline(
                                        transactionId,
                                        error,
                                        code
                                    )
                                )
                            )
                        }
                    }
                },
                binListRepository
            )
        } catch (e: Exception) {
            logger.error(e)
            scope.launch(Dispatchers.Main) {
                onViewState(
                    Resource.error(
                        Exception(StringTable.string(2772))
                    )
                )
            }
        }
    }

    override fun observeTimeLongMessage(message: (String) -> Unit) {
        // Runs for 20000 ms with 1000 ms ticks that do nothing; it is only built here and is
        // started by enrollForTapOnPhone.
        countDownTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                timeReached20seconds = true
                message(StringTable.string(50914))
            }
        }
    }

    override fun clear() {
        // Listeners and the result callback are detached before the session closes, so no late SDK
        // event reaches an old callback; on incompatible devices nothing is done.
        if (isDeviceTapOnPhoneCompatible()) {
            deviceSession?.transactionController()?.setDeviceListener(null)
            deviceSession?.transactionController()?.setTransactionCallback(null)
            deviceSession?.close()
        }
    }

    /**
     * Uses the same timeReached20seconds test as getErrorMessage, so the title and body always
     * come from the same pair.
     */
    private fun getErrorTitle(): String {
        return if (timeReached20seconds) {
            context.getString(R.string.unreadable_card)
        } else {
            context.getString(R.string.something_went_wrong)
        }
    }

    private fun getErrorMessage(): String {
        return if (timeReached20seconds) {
            context.getString(R.string.unreadable_card_body)
        } else {
            context.getString(R.string.something_went_wrong_body)
        }
    }

    private fun isGreaterOrEqualToAndroidPie(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    /**
     * The profile is fetched at most once, and a session is created only on API 28 or higher and
     * only when the device factory is non-null.
     */
    private fun reInitializeSessionIfNull(activity: AppCompatActivity) {
        if (userProfile.isNull()) {
            userProfile = velsaRioSDK.account().profile()
        }
        if (deviceSession.isNull() && isGreaterOrEqualToAndroidPie()) {
            val deviceFactory: DeviceFactory? = IKDeviceConfig.getDeviceFactory(activity, false)
            if (deviceFactory != null) {
                deviceSession = velsaRioSDK.createDeviceSession(deviceFactory)
            }
        }
    }

    companion object {
        private val APP_ERROR: String? = null

        init {
            StringTable.get(TapOnPhoneRepositoryImpl::class.java, 2443)
        }
    }
}
