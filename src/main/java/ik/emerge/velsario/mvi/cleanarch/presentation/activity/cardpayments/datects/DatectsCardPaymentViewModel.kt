/*
 * Exposes the card-payment screen's operations by forwarding each call to an injected use case,
 * passing viewModelScope to those that take a scope so their work is tied to this ViewModel's
 * lifetime. Transaction items and transaction state follow a start-then-observe pattern: a start
 * method invokes the use case with a scope and an argument, while the matching LiveData property
 * calls the same use case with no arguments to get the stream. The increment-counter flag is set
 * and read through one use case in the same way.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.datects

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ik.emerge.velsario.mvi.cleanarch.domain.models.shoppingcart.TransactionItemsState
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mirivo.MirivoUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.CheckCognitoSignInUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.login.IncrementCounterStateUseCase
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase
import ik.emerge.velsario.transaction.data.DatectsTransactionState

import javax.inject.Inject

import kotlinx.coroutines.Job

class DatectsCardPaymentViewModel @Inject constructor(
    private val cartUseCases: CartUseCases,
    private val bluetoothDeviceUseCases: BluetoothDeviceUseCases,
    private val transactionUseCases: MirivoUseCases,
    private val incrementCounterStateUseCase: IncrementCounterStateUseCase,
    private val checkCognitoSignInUseCase: CheckCognitoSignInUseCase,
    private val getProfileDevicePrefsUseCase: GetProfileDevicePrefsUseCase
) : ViewModel() {

    /**
     * Read once when the ViewModel is constructed, so later changes to the profile's VAT setting
     * are not seen by this instance.
     */
    val vatIncluded = getProfileDevicePrefsUseCase.invoke().vat

    fun getCurrentTransaction() = cartUseCases.getCurrentTransactionUseCase.invoke()

    fun startTransactionItems(transactionId: String) {
        cartUseCases.getTransactionItemsUseCase.invoke(
            scope = viewModelScope,
            transactionId = transactionId
        )
    }

    /**
     * A custom getter, so each read calls the no-argument invoke again; it pairs with
     * startTransactionItems, which drives the same use case.
     */
    val observeTransactionItems: LiveData<TransactionItemsState>
        get() = cartUseCases.getTransactionItemsUseCase.invoke()

    fun isMoverOrShakerConnected() = bluetoothDeviceUseCases.isPinPadConnectedUseCase.invoke()

    val observeTransactionState: LiveData<DatectsTransactionState>
        get() = transactionUseCases.startTransaction.invoke()

    /**
     * Returns the Job so the caller can cancel or join it, while progress arrives through
     * observeTransactionState.
     */
    fun startTransaction(transaction: com.belrirex.sdk.datatypes.Transaction): Job =
        transactionUseCases.startTransaction.invoke(
            scope = viewModelScope,
            transaction = transaction
        )

    /**
     * The outcome is delivered through onCompleted rather than returned.
     */
    fun addSignatureToTransaction(
        transactionId: Long,
        encodedSignature: String,
        onCompleted: (Boolean) -> Unit
    ) {
        transactionUseCases.doSignature.invoke(
            transactionId = transactionId,
            encodedSignature = encodedSignature,
            onCompleted = onCompleted
        )
    }

    fun cancelTransaction() {
        transactionUseCases.cancelTransaction.invoke()
    }

    fun setIncrementCounterState(isIncrementCounter: Boolean) {
        incrementCounterStateUseCase.invoke(viewModelScope, isIncrementCounter)
    }

    fun isIncrementCounterState() = incrementCounterStateUseCase.invoke()

    fun isSignedInToAWSCognito() = checkCognitoSignInUseCase.invoke()
}
