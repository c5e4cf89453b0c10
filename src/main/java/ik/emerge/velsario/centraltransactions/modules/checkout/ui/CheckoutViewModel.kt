/*
 * Holds the checkout screen's state for one cart and forwards the user's actions on that cart to
 * the cart use cases. startObservingCart reads the cart id from the navigation arguments and
 * starts two collectors, one for the cart and one for its items, and each emission is merged into
 * one CheckoutUiState exposed through uiState. The increment, decrement and clear actions only
 * send writes and toggle isLoading, because the shown code changes items only in the items
 * collector. Each time items arrive, the cart's amount is recomputed from them and saved, which
 * needs the cart from the other collector to have arrived first.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartByIdUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartCountUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemCountUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemDeleteUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemsUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartUpdateUseCase
import ik.emerge.velsario.centraltransactions.usecases.IsTransactionAllowedUseCase
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import app.model2.DownloadTask
import app.model2.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.strings2.StringTable

class CheckoutViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val observeCartItemsByCartIdUseCase: CartItemsUseCase,
    private val observeCartByIdUseCase: CartByIdUseCase,
    private val updateCartUseCase: CartUpdateUseCase,
    private val updateCartItemUseCase: CartItemDeleteUseCase,
    private val deleteCartItemUseCase: CartItemCountUseCase,
    private val deleteAllCartItemsByCartIdUseCase: CartCountUseCase,
    private val userDetailsUseCase: UserDetailsStateProvider,
    private val getTransactionReferenceFeatureEnabledUseCase: IsTransactionAllowedUseCase,
) : ViewModel() {

    /**
     * Stays null until startObservingCart runs, and while it is null, clearCart and both
     * collectors do nothing.
     */
    private var cartId: Long? = null
    /**
     * The latest cart delivered by the cart collector, or null before the first SUCCESS or when
     * that SUCCESS carries no data. updateCartTotalAmount copies it.
     */
    private var cart: Event? = null

    /**
     * Every update goes through update { copy(...) }, so concurrent collectors each change only
     * their own fields without overwriting the others' writes.
     */
    private val mutableUiState = MutableStateFlow(CheckoutUiState())
    val uiState: StateFlow<CheckoutUiState> = mutableUiState.asStateFlow()

    private fun updateCartTotalAmount() {
        // For example, items with totalBytes 250 and attempts 2, and totalBytes 100 and attempts
        // 1, give 250*2 + 100*1 = 600. An empty list gives 0.
        val totalAmount = mutableUiState.value.items.sumOf { it.totalBytes * it.attempts }
        // If no cart has arrived yet, the total is dropped rather than saved. The next items
        // emission recomputes it.
        cart?.copy(uploadedAt = totalAmount)?.let {
            viewModelScope.launch {
                // The results of the save are collected only to run the flow, and their statuses
                // are ignored, so this never touches isLoading.
                updateCartUseCase.updateCart(it)
                    .collect()
            }
        }
    }

    fun clearCart() {
        // Does nothing until startObservingCart has set a cart id.
        cartId?.let {
            viewModelScope.launch {
                deleteAllCartItemsByCartIdUseCase.deleteAllByCartId(it)
                    .collect { resource ->
                        when (resource.status) {
                            Resource.Status.LOADING -> {
                                mutableUiState.update { state ->
                                    state.copy(isLoading = true)
                                }
                            }

                            Resource.Status.ERROR -> {
                                mutableUiState.update { state ->
                                    state.copy(isLoading = false)
                                }
                            }

                            // Success only clears the loading flag. The displayed items are not
                            // emptied here.
                            Resource.Status.SUCCESS -> {
                                mutableUiState.update { state ->
                                    state.copy(isLoading = false)
                                }
                            }
                        }
                    }
            }
        }
    }

    fun decrementCartItem(cartItem: DownloadTask) {
        // A count above 1 is lowered by one and saved. At 1 or below, the unchanged item goes to
        // deleteItem instead, so this path never saves a count of 0.
        if (cartItem.attempts > 1) {
            // Loading starts on LOADING and ends on either ERROR or SUCCESS. An error leaves no
            // other trace in the state.
            viewModelScope.launch {
                updateCartItemUseCase.updateItem(
                    cartItem.copy(
                        attempts = cartItem.attempts - 1
                    )
                ).collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                            mutableUiState.update { state ->
                                state.copy(isLoading = true)
                            }
                        }

                        Resource.Status.ERROR -> {
                            mutableUiState.update { state ->
                                state.copy(isLoading = false)
                            }
                        }

                        Resource.Status.SUCCESS -> {
                            mutableUiState.update { state ->
                                state.copy(isLoading = false)
                            }
                        }
                    }
                }
            }
        } else {
            viewModelScope.launch {
                deleteCartItemUseCase.deleteItem(
                    cartItem
                ).collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                            mutableUiState.update { state ->
                                state.copy(isLoading = true)
                            }
                        }

                        Resource.Status.ERROR -> {
                            mutableUiState.update { state ->
                                state.copy(isLoading = false)
                            }
                        }

                        Resource.Status.SUCCESS -> {
                            mutableUiState.update { state ->
                                state.copy(isLoading = false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call reads the arguments again and launches two more collectors without cancelling
     * those from earlier calls.
     */
    fun startObservingCart() {
        // this is how we get the cart id from savedState
        cartId =
            CheckoutFragmentArgs.fromSavedStateHandle(savedStateHandle).selectionId
        // The cart id read from the arguments may be null.
        mutableUiState.update { state ->
            state.copy(
                cartId = cartId
            )
        }

        // Fetched once per call with the argument true, and not refreshed afterwards.
        mutableUiState.update { state ->
            state.copy(
                summary = userDetailsUseCase.getUserDetails(true)
            )
        }

        // The cart and items collectors share isLoading, so whichever emits last decides it. An
        // ERROR from one clears the flag while the other may still be loading.
        cartId?.let {
            viewModelScope.launch {
                observeCartByIdUseCase.observeCart(it)
                    .collect { resource ->
                        when (resource.status) {
                            Resource.Status.LOADING -> {
                                mutableUiState.update { state ->
                                    state.copy(isLoading = true)
                                }
                            }

                            Resource.Status.ERROR -> {
                                mutableUiState.update { state ->
                                    state.copy(isLoading = false)
                                }
                            }

                            Resource.Status.SUCCESS -> {
                                // Kept so that updateCartTotalAmount can copy the cart with a new
                                // amount.
                                cart = resource.data
                                // The state's total comes from uploadedAtMillis, and is 0 when
                                // the data is null. The reference falls back to a fixed string
                                // when nameValue is null.
                                mutableUiState.update { state ->
                                    state.copy(
                                        isLoading = false,
                                        total = resource.data?.uploadedAtMillis ?: 0L,
                                        reference = resource.data?.nameValue ?: StringTable.a(53910)
                                    )
                                }
                            }
                        }
                    }
            }
        }
        cartId?.let {
            viewModelScope.launch {
                observeCartItemsByCartIdUseCase.observeItems(
                    it
                ).collect { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                            mutableUiState.update { state ->
                                state.copy(isLoading = true)
                            }
                        }

                        Resource.Status.ERROR -> {
                            mutableUiState.update { state ->
                                state.copy(isLoading = false)
                            }
                        }

                        // A null list becomes empty, so the total then recomputes to 0.
                        Resource.Status.SUCCESS -> {
                            mutableUiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    items = resource.data ?: emptyList()
                                )
                            }
                            // Runs after the items are in the state, because the total is read
                            // from mutableUiState.value.items.
                            updateCartTotalAmount()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs once at construction and sets isReady from the use case's answer, independently of
     * startObservingCart.
     */
    init {
        viewModelScope.launch {
            val isReady = getTransactionReferenceFeatureEnabledUseCase.execute()
            mutableUiState.update {
                it.copy(isReady = isReady)
            }
        }
    }

    /**
     * The count has no upper bound here. The new count shows up in the state only once the items
     * collector delivers it, which also triggers a new total.
     */
    fun incrementCartItem(cartItem: DownloadTask) {
        viewModelScope.launch {
            updateCartItemUseCase.updateItem(
                cartItem.copy(
                    attempts = cartItem.attempts + 1
                )
            ).collect { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        mutableUiState.update { state ->
                            state.copy(isLoading = true)
                        }
                    }

                    Resource.Status.ERROR -> {
                        mutableUiState.update { state ->
                            state.copy(isLoading = false)
                        }
                    }

                    Resource.Status.SUCCESS -> {
                        mutableUiState.update { state ->
                            state.copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }
}
