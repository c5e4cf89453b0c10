/*
 * Keeps one device session, opened on demand by both printing and starting a transaction. SDK
 * callbacks reach the inner handler, which turns them into PaymentEvent resources written to a
 * single StateFlow that callers read through observeResult. Printing turns the printer's callback
 * into a suspending result with a CompletableDeferred. The user profile is loaded at construction
 * and must be present before a transaction can start. Besides the session and the profile, the
 * handler shares authInProgress and the result state with the private publish helpers.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.data

import app.strings2.StringTable
import app.di5.DeviceFactoryProvider.createDeviceFactory
import app.transaction.TransactionFactory.createTransaction
import app.ui.state2.PaymentEvent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.DeviceSession
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth.models.UserProfile
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.enums.TransactionMessage
import com.velsario.iksdk.core.exceptions.CannotRetrieveTokenException
import com.velsario.iksdk.core.exceptions.CognitoServiceException
import com.velsario.iksdk.core.exceptions.InvalidTokenException
import com.velsario.iksdk.core.exceptions.LoginException
import com.velsario.iksdk.core.exceptions.transactionerrors.DeviceInitializationException
import com.velsario.iksdk.core.ext.ExceptionUtil
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields
import com.velsario.iksdk.core.listeners.PrintListener
import com.velsario.iksdk.core.storage.EMVConfigDataSource
import com.velsario.iksdk.core.transaction.TransactionEventHandler
import ik.emerge.velsario.helper.utils.isNull
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Runs card transactions and receipt printing on a device session and publishes their progress.
class MirivoTransactionRepository(
  private val binListRepository: BinListSdkRepository,
  private val emvConfigDataSource: EMVConfigDataSource,
  private val scope: CoroutineScope,
  private val sdk: VelsaRioSDK,
) {
  /**
   * Opened only when null and cleared by releaseSession or a failed cancel, so the next call opens
   * a new one.
   */
  private var deviceSession: DeviceSession? = null
  private var userProfile: UserProfile? = null
  /**
   * Set by the AuthTransaction message and cleared by the PresentCard state.
   */
  private var authInProgress: Boolean = false
  /**
   * Holds only the latest event, so new observers first see CONFIGURE_DEVICE until the first
   * update.
   */
  private val resultState =
    MutableStateFlow<Resource<PaymentEvent>>(
      Resource.success(PaymentEvent.DeviceStateChanged(DeviceState.CONFIGURE_DEVICE))
    )

  init {
    loadUserProfile()
  }

  fun cancelActiveTransaction() {
    try {
      // Does nothing when no session is open.
      deviceSession?.transactionOrchestrator?.cancelTransaction()
    } catch (e: Exception) {
      // If cancelling throws, the reference is dropped so a later call opens a new session.
      deviceSession = null
      sdk.logger.error(e)
    }
  }

  fun releaseSession() {
    try {
      deviceSession?.close()
    } catch (e: Exception) {
      sdk.logger.error(e)
    } finally {
      // Cleared even when close throws.
      deviceSession = null
    }
  }

  fun loadUserProfile() {
    // Fetches only while nothing is cached; a null result lets the next call try again.
    if (userProfile.isNull()) userProfile = sdk.profileDataSource.getUserProfile()
  }

  fun isAuthInProgress(): Boolean = authInProgress

  fun observeResult(): StateFlow<Resource<PaymentEvent>> = resultState.asStateFlow()

  suspend fun printReceipt(receipt: String?, disconnect: Boolean): Resource<String> {
    return try {
      // The SDK's active session is closed first; the repository's own session is then reused or
      // opened.
      sdk.closeActiveDeviceSession()
      if (deviceSession.isNull()) {
        (
            createDeviceFactory(
              null,
              true,
            )
            )?.also { deviceSession = sdk.openDeviceSession(it) }
      }
      val session = deviceSession ?: return Resource.error(Exception(StringTable.get(8648)))
      val result = CompletableDeferred<Resource<String>>()
      // A missing session or a missing printer gives the same error message.
      val printer = session.printer ?: return Resource.error(Exception(StringTable.get(8648)))
      // The `disconnect` flag is passed as isRefund.
      printer.printTransaction(receipt.orEmpty(), PrintResultListener(result), isRefund = disconnect)
      // Suspends until PrintResultListener completes the deferred.
      return result.await()
    } catch (e: Exception) {
      Resource.error(e)
    }
  }

  /**
   * Reports every outcome through resultState instead of a return value; only
   * DeviceInitializationException is caught here, and any other exception reaches the caller.
   */
  fun startTransaction2(
    amount: Int,
    fields: AdditionalTempFields,
    orderId: String?,
    ntlg: Boolean,
  ) {
    @Suppress("SwallowedException")
    try {
      if (deviceSession.isNull()) {
        createDeviceFactory(null, true)
          ?.also {
            deviceSession = sdk.openDeviceSession(it)
          }
      }
      val session = deviceSession
      val tpiUser = userProfile?.owner
      // A missing session and a missing profile owner produce the same error state.
      if (session == null || tpiUser == null) {
        resultState.update { Resource.error(Exception(StringTable.get(8650))) }
        return
      }
      session.transactionOrchestrator.startTransaction(
        createTransaction(
          tpiUser,
          amount,
          ntlg,
          orderId,
        ),
        fields,
        binListRepository,
        emvConfigDataSource,
        TransactionStateHandler(),
      )
    } catch (dev: DeviceInitializationException) {
      resultState.update { Resource.error(dev) }
    }
  }

  inner class TransactionStateHandler : TransactionEventHandler {
    override fun onDeviceStateChange(state: DeviceState?) {
      // publishDeviceState then updates authInProgress and writes the same event again.
      resultState.update { Resource.success(PaymentEvent.DeviceStateChanged(state)) }
      publishDeviceState(state)
    }

    override fun onMessage(message: String?, secondary: String?, cardType: CardType?) {
      handleSecondaryMessage(secondary)
      handleCardType(cardType)
      publishMessage(message)
    }

    override fun onError(throwable: Throwable?) {
      // Handle authentication-related errors
      val isTokenOrAuthError =
        ExceptionUtil.hasException(
          throwable,
          TokenError::class.java,
          InvalidTokenException::class.java,
          InvalidTokenException::class.java,
          LoginException::class.java,
          CannotRetrieveTokenException::class.java,
          CognitoServiceException::class.java,
        )

      // The state write is launched on scope, so it can run after cancelActiveTransaction and
      // releaseSession below have already cleared deviceSession.
      scope.launch {
        if (isTokenOrAuthError) {
          // Authentication error - close session and reset to Empty state
          deviceSession?.close()
          // Authentication failures reset observers to Empty instead of showing an error.
          resultState.update { Resource.success(PaymentEvent.Empty) }
        } else {
          // Other errors - show error state to user
          resultState.update { Resource.error(throwable) }
        }
      }
      cancelActiveTransaction()
      releaseSession()
    }

    override fun onAccountSelection(accountTypes: Array<CharSequence>?) {
    }

    override fun onApproved(reference: String?, cardType: CardType?) {
      // Both values are needed for CardSelected; if either is null, an error is published instead.
      if (reference != null && cardType != null) {
        resultState.update { Resource.success(PaymentEvent.CardSelected(reference, cardType)) }
      } else {
        resultState.update {
          Resource.error(Exception(StringTable.get(58920)))
        }
      }
      // The session is released on approval whether or not the event was valid.
      releaseSession()
    }
  }

  private fun publishMessage(message: String?) {
    // The ProcessTransaction branch has no effect; every message, null included, is then published
    // as MessageShown.
    if (message == TransactionMessage.AuthTransaction.message) authInProgress = true
    else if (message == TransactionMessage.ProcessTransaction.message) {
      // Do nothing
    }
    resultState.update { Resource.success(PaymentEvent.MessageShown(message)) }
  }

  // Secondary messages are not acted on.
  private fun handleSecondaryMessage(secondary: String?) {
  }

  // The card type is not acted on.
  private fun handleCardType(meta: CardType?) {
  }

  private fun publishDeviceState(state: DeviceState?) {
    // So isAuthInProgress is true from an AuthTransaction message until the next PresentCard
    // state.
    if (state == DeviceState.PresentCard) authInProgress = false
    resultState.update { Resource.success(PaymentEvent.DeviceStateChanged(state)) }
  }

  @Suppress("FunctionOnlyReturningConstant")
  class PrintResultListener(private val result: CompletableDeferred<Resource<String>>) :
    PrintListener {
    override fun onSuccess() {
      // complete takes effect only once, so the first callback decides what printReceipt returns.
      result.complete(Resource.success(StringTable.get(46630)))
    }

    override fun onFailure(throwable: Exception) {
      result.complete(Resource.error(throwable))
    }
  }
}
