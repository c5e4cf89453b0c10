/*
 * Builds a pay link for a cart and publishes its progress as a Resource of PayLinkState. getCart
 * reads the cart id from saved navigation arguments and observes that cart. It copies the cart's
 * fields into payLinkState, then starts a pay link request whose URL ends up in description.
 * payLinkState is the single shared value that every step replaces with a copy. resourceState
 * emits snapshots of it, so clearBasket only acts once getCart has set the cart id.
 */
package ik.emerge.velsario.payments.modules.sendpaylink

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartByIdUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartCountUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.DeleteCartUseCase
import ik.emerge.velsario.centraltransactions.modules.paylink.PayLinkArgs
import ik.emerge.velsario.centraltransactions.modules.paylink.PayLinkState
import ik.emerge.velsario.payments.modules.sendpaylink.usecases.SendPayLinkUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.strings2.StringTable

class SendPayLinkViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val sendPayLinkUseCase: SendPayLinkUseCase,
    private val observeCartByIdUseCase: CartByIdUseCase,
    private val deleteCartUseCase: DeleteCartUseCase,
    private val deleteAllCartItemsByCartIdUseCase: CartCountUseCase
) : ViewModel() {

    /**
     * Each step replaces this value with a copy rather than changing it in place. Values already
     * emitted keep the copy that was current when they were sent.
     */
    var payLinkState = PayLinkState()

    /**
     * Starts as loading with no data until getCart or the pay link request publishes something.
     */
    private val _resourceState = MutableStateFlow(Resource.loading<PayLinkState>())
    val resourceState = _resourceState.asStateFlow()

    /**
     * This is a getter, so it reads the use case's lastTransaction again on every access.
     */
    val sendEvents get() = sendPayLinkUseCase.lastTransaction

    var loadingFlag = MutableLiveData(false)

    //clear cart items

    fun clearBasket() = viewModelScope.launch {
        // amount holds the cart id set by getCart, so before getCart runs nothing is deleted.
        // combine runs both delete flows, and the empty collect just drives them to completion.
        payLinkState.amountOrNull?.let { amount ->
            combine(
                deleteCartUseCase.deleteCart(amount),
                deleteAllCartItemsByCartIdUseCase.deleteAllByCartId(amount)
            ){ _, _ ->
            }.collect {}
        }
    }

    fun markAsPaid() {
        // Publishes success locally with recurring = true and sets loadingFlag. No use case is
        // called.
        payLinkState = payLinkState.copy(recurring = true)
        _resourceState.update { Resource.success(payLinkState) }
        loadingFlag.value = true
    }

    fun loadPayLink(
        amount: Long,
        jpgData: String? = null
    ) {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        sendPayLinkUseCase.launchSendPayLink(viewModelScope, amount, jpgData)
    }

    fun getCart() {
        // The cart id is stored in amount, which clearBasket later reads.
        val cartId = PayLinkArgs.fromSavedStateHandle(savedStateHandle).linkId
        payLinkState = payLinkState.copy(amount = cartId)
        viewModelScope.launch {
            observeCartByIdUseCase.observeCart(cartId).collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        resource.data?.let { cartToProcess ->
                            payLinkState = payLinkState.copy(
                                fee = cartToProcess.uploadedAtMillis,
                                reference = cartToProcess.nameValue ?: StringTable.a(48729),
                            )
                            // A request is made only when a fee is present. Each further SUCCESS
                            // emission of the cart launches another request.
                            payLinkState.feeOrNull?.let { localFee ->
                                getPayLinkUrl(localFee, payLinkState.referenceText)
                            }
                        }
                    }

                    // Cart errors leave resourceState unchanged.
                    Resource.Status.ERROR -> {}

                    Resource.Status.LOADING -> {
                        // The current partial state is passed along so fields already filled stay
                        // visible while loading.
                        _resourceState.update { Resource.loading(payLinkState) }
                    }
                }
            }
        }
    }

    private fun getPayLinkUrl(amount: Long, reference: String): Job {
        return viewModelScope.launch {
            sendPayLinkUseCase.sendPayLink(amount, reference)
                .collect { nextResource ->
                    when (nextResource.status) {
                        Resource.Status.SUCCESS -> {
                            // A success without data leaves the state unchanged.
                            nextResource.data?.let { nextUrl ->
                                payLinkState = payLinkState.copy(
                                    description = nextUrl
                                )
                                _resourceState.update {
                                    Resource.success(payLinkState)
                                }
                            }
                        }

                        Resource.Status.ERROR -> {
                            _resourceState.update {
                                // The current state is kept as data, so the cart fields survive
                                // the error.
                                Resource.error(data = payLinkState)
                            }
                        }

                        Resource.Status.LOADING -> {
                            _resourceState.update {
                                Resource.loading(payLinkState)
                            }
                        }
                    }
                }
        }
    }
}
