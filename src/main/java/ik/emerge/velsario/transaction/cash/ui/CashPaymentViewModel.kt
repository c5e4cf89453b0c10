/*
 * Drives a cash payment screen: it reads an order id and order from navigation arguments, watches
 * the cart to fill in the amount and title, builds the cash received from keypad presses, and
 * submits the payment. Every change is made to a private CashUiState copy, which is then published
 * through a StateFlow wrapped in Resource. observeCart has to run first, because the payment paths
 * read the order id, order and title it stores. A payment goes either to a merchant-server use
 * case or to a microservice creator.
 */
package ik.emerge.velsario.transaction.cash.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartByIdUseCase
import ik.emerge.velsario.centraltransactions.modules.cash.data.CashPurchaseParams
import ik.emerge.velsario.centraltransactions.modules.cash.ui.CashFragmentArgs
import ik.emerge.velsario.centraltransactions.modules.cash.ui.CashUiState
import ik.emerge.velsario.centraltransactions.modules.cash.usecases.CashPaymentCreator
import ik.emerge.velsario.centraltransactions.modules.cash.usecases.CashStatusWrapper
import ik.emerge.velsario.centraltransactions.modules.cash.usecases.PerformCashPaymentUseCase
import ik.emerge.velsario.centraltransactions.usecases.GetAdditionalTempFieldsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase
import app.strings2.StringTable

class CashPaymentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getProfileDevicePrefsUseCase: GetProfileDevicePrefsUseCase,
    private val observeCartByIdUseCase: CartByIdUseCase,
    private val performCashPaymentUseCase: PerformCashPaymentUseCase,
    private val createCashPaymentUseCase: CashPaymentCreator,
    private val cashMicroserviceEnabledUseCase: CashStatusWrapper,
    private val getAdditionalTemporaryFields: GetAdditionalTempFieldsUseCase
) : ViewModel() {

    /**
     * Stays at loading until the first successful cart emission, or until a keypad or payment
     * update replaces it.
     */
    private val mutableState = MutableStateFlow<Resource<CashUiState>>(Resource.loading())
    val state = mutableState.asStateFlow()

    /**
     * Each update is an immutable copy that replaces this snapshot and is then pushed to
     * mutableState, so observers only see whole states.
     */
    private var uiState = CashUiState()

    fun observeCart() {
        CashFragmentArgs.fromSavedStateHandle(savedStateHandle)
            .also { uiState = uiState.copy(orderId = it.orderId, order = it.order) }

        // Without an order id nothing is collected and state stays at loading.
        val orderId = uiState.orderId ?: return
        viewModelScope.launch {
            observeCartByIdUseCase.observeCart(orderId).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The amount from the order in the arguments wins over cart data, and it
                        // ends at 0 when both are null.
                        uiState = uiState.copy(
                            amount = uiState.order?.orderAmountInCents ?: it.data?.uploadedAtMillis ?: 0L,
                            title = it.data?.nameValue ?: StringTable.get(12459)
                        )
                        mutableState.value = Resource.success(uiState)
                    }
                    // Cart errors and loading emissions are ignored, so the last published state
                    // stays on screen.
                    Resource.Status.ERROR -> {}
                    Resource.Status.LOADING -> {}
                }
            }
        }
    }

    fun isDeviceFeatureEnabled(): Boolean = getProfileDevicePrefsUseCase().vat

    private fun performCashPaymentOnMerchantServer() = viewModelScope.launch {
        performCashPaymentUseCase(
            cartId = uiState.orderId ?: return@launch,
            cashTendered = uiState.fee,
            paymentReference = uiState.title,
            isSurcharge = isDeviceFeatureEnabled()
        ).collect {
            when (it.status) {
                Resource.Status.LOADING -> {
                    mutableState.value = Resource.loading()
                }
                Resource.Status.SUCCESS -> {
                    // The string template turns null data into the text "null".
                    uiState = uiState.copy(loading = true, message = "${it.data}")
                    mutableState.value = Resource.success(uiState)
                }
                Resource.Status.ERROR -> {
                    mutableState.value = Resource.error(it.error)
                }
            }
        }
    }

    private fun createCashPaymentOnMicroservices(reference: String, params: CashPurchaseParams) = viewModelScope.launch {
        createCashPaymentUseCase.createPayment(reference, params).collect {
            when (it.status) {
                Resource.Status.LOADING -> {
                    mutableState.value = Resource.loading()
                }
                Resource.Status.SUCCESS -> {
                    // The payment id becomes the message, or a string-table entry when it is
                    // missing.
                    uiState = uiState.copy(loading = true, message = it.data?.paymentId ?: StringTable.get(12246))
                    mutableState.value = Resource.success(uiState)
                }
                Resource.Status.ERROR -> {
                    mutableState.value = Resource.error()
                }
            }
        }
    }

    /**
     * The fee is sent as the surcharge and the total as the fee, taken from the values set by
     * updateAmountReceived.
     */
    private suspend fun createCashPaymentParam(): CashPurchaseParams = CashPurchaseParams(
        referenceText = StringTable.get(9498),
        amountCents = uiState.amount,
        surchargeCents = uiState.fee,
        feeCents = uiState.total,
        additionalFields = getAdditionalTemporaryFields.fetchAdditionalTempFields(uiState.title)
    )

    fun performCashPayment() = viewModelScope.launch {
        // The microservice path needs an order with an id; otherwise the merchant server is used
        if (!cashMicroserviceEnabledUseCase.isReady() || uiState.order == null)
            performCashPaymentOnMerchantServer()
        else createCashPaymentOnMicroservices(uiState.order?.orderId ?: return@launch, createCashPaymentParam())
    }

    fun updateAmountReceived(key: Int) = viewModelScope.launch {
        // Digits are appended: a fee of 12 with key 5 gives 125, AddedAmount turns 12 into 1200,
        // and ClearedAmount resets it to 0.
        val number = with(uiState.fee) {
            when (key) {
                ClearedAmount -> 0L
                AddedAmount -> this * 100
                else -> 10 * this + key
            }
        }
        // When a value is rejected, uiState is left unchanged and only an error is emitted.
        if (MaxAcceptedMoney >= number && MaxAcceptedMoney >= uiState.fee + number) {
            uiState = uiState.copy(
                fee = number,
                total = number - uiState.amount
            )
            mutableState.value = Resource.success(uiState)
        } else mutableState.value = Resource.error()
    }

    companion object {
        /**
         * The two negative keys are sentinels, so they cannot clash with the digit keys 0 to 9.
         */
        const val MaxAcceptedMoney = 1_000_000_000f
        const val ClearedAmount = -2
        const val AddedAmount = -1
    }
}
