/*
 * Keeps the receipt screen's state in one StateFlow. It is built from the navigation arguments and
 * changed only through update. The cart observed in init fills receiptNumber. The e-mail and SMS
 * senders raise isLoading, and their success or error callbacks lower it again. onClose deletes
 * the cart's items first and then the cart itself. Every update clears isSharing before applying
 * its change, so that flag is true only in the state an SMS success produces.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velsario.components.transactions.PresentationType
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartByIdUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartCountUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.DeleteCartUseCase
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.ReceiptFragmentArgs
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.ReceiptUiState
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.receipts.usecases.ReceiptUseCases
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.strings2.StringTable

/**
 * The receipt screen at the end of the central-transactions sale: the payment's outcome, the cart's
 * amount, sending the receipt by e-mail or SMS, and clearing the cart when the screen closes.
 */
class ReceiptViewModel(
    savedStateHandle: SavedStateHandle,
    private val receiptUseCases: ReceiptUseCases,
    private val cartByIdUseCase: CartByIdUseCase,
    private val deleteCartUseCase: DeleteCartUseCase,
    private val deleteAllCartItemsByCartIdUseCase: CartCountUseCase
) : ViewModel() {

    /**
     * These arguments are read once at construction, and every later step uses them.
     */
    private val arguments = ReceiptFragmentArgs.fromSavedStateHandle(savedStateHandle).arguments

    /** The card brand the approved animation shows; the card type travels as its ordinal. */
    private val cardPresentation =
        PresentationType.values().getOrNull(arguments.cardIndex) ?: PresentationType.UNKNOWN

    /**
     * transactionId is null when serverId is not numeric: "1042" gives 1042, "AB12" gives null. A
     * cardIndex outside the enum, such as -1, gives UNKNOWN. The card animation starts only for an
     * approved sale that is not cash.
     */
    private val state = MutableStateFlow(
        Resource.success(
            ReceiptUiState(
                transactionId = arguments.serverId.toLongOrNull(),
                isCopy = arguments.approved,
                isEnabled = arguments.isCash,
                presentationType = if (arguments.approved && !arguments.isCash) cardPresentation else PresentationType.UNKNOWN,
                errorMessage = arguments.errorMessage,
                capability = arguments.capability
            )
        )
    )

    /**
     * The read-only view of state that the screen collects.
     */
    val receiptState: StateFlow<Resource<ReceiptUiState>> = state

    init {
        viewModelScope.launch {
            // Every emission of the cart rewrites receiptNumber, and an emission without data
            // leaves the state as it was. The collection runs until viewModelScope is cancelled.
            cartByIdUseCase.observeCart(arguments.cartId).collect { cart ->
                // The sale's total, in cents, is what the checkout writes on the cart as uploadedAt.
                cart.data?.let { update { copy(receiptNumber = it.uploadedAtMillis) } }
            }
        }
    }

    /** Shows or hides the e-mail and SMS options. */
    fun sendReceipt() = update { copy(isShowingOptions = !isShowingOptions) }

    fun sendEmailReceipt(email: String) {
        // isLoading goes up before the request. On success, the callbacks lower it and hide the
        // options. On error, they lower it and show the message.
        update { copy(isLoading = true, emailAddress = email) }
        receiptUseCases.sendReceiptUseCase.sendReceipt(
            email, arguments.serverId, TRANSACTION_TYPE,
            onSuccess = { update { copy(isLoading = false, isShowingOptions = false) } },
            onError = { message -> update { copy(isLoading = false, errorMessage = message) } }
        )
    }

    /** Gets the receipt text from the server; the screen then opens the SMS app with it. */
    fun sendSmsReceipt(phone: String) {
        // On success, the returned text goes into statusMessage with isSharing set. The next
        // update clears isSharing again.
        update { copy(isLoading = true, phoneNumber = phone) }
        receiptUseCases.sendReceiptUseCase2.sendReceipt(
            phone, arguments.serverId, TRANSACTION_TYPE,
            { text -> update { copy(isLoading = false, isShowingOptions = false, isSharing = true, statusMessage = text) } },
            { message -> update { copy(isLoading = false, errorMessage = message) } }
        )
    }

    /**
     * isCopy and isEnabled come from approved and isCash, and nothing in this class changes them.
     * So the animation shows only when it is asked for and the sale was approved and not cash.
     */
    fun setShowApprovedAnimation(show: Boolean) = update {
        copy(presentationType = if (show && isCopy && !isEnabled) cardPresentation else PresentationType.UNKNOWN)
    }

    /** The sale is over: its cart items and the cart go. */
    fun onClose() {
        // Not cancelled when the closing screen clears this view model.
        viewModelScope.launch(NonCancellable) {
            // Each collect() waits for its flow to finish, so the items are gone before the cart
            // is deleted.
            deleteAllCartItemsByCartIdUseCase.deleteAllByCartId(arguments.cartId).collect()
            deleteCartUseCase.deleteCart(arguments.cartId).collect()
        }
    }

    /** Each new state ends a pending SMS hand-over, so the SMS app opens once per request. */
    private fun update(change: ReceiptUiState.() -> ReceiptUiState) {
        // A state without data starts again from a default ReceiptUiState rather than failing.
        val current = state.value.data ?: ReceiptUiState()
        state.value = Resource.success(current.copy(isSharing = false).change())
    }

    private companion object {
        /** The transaction type PrintReceiptViewModel prints with by default. */
        val TRANSACTION_TYPE: String = StringTable.decode(27493)
    }
}
