/*
 * Drives a keypad-style entry screen that builds an amount and a name, adds them to an active cart
 * as an item, and keeps a running item count and total. On creation it gets or creates a cart and
 * stores its id in the transaction's startTime. It then starts a single collector of that cart's
 * items, which recomputes level (count) and duration (sum of totalBytes), publishes the result and
 * writes the total back onto the cart. Key presses and name changes replace the private
 * transaction copy and push it to the ui flow, and each successful add restarts the item
 * collector.
 */
package ik.emerge.velsario.centraltransactions.modules.calculator.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import app.model2.DownloadTask
import app.model2.Event
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartCountUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartItemsUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartUpdateUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.DeleteCartUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.FetchCartByIdUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.GetOrCreateUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.models.TimeSpan
import app.strings2.StringTable

class CalculatorViewModel(
    private val addCartItemUseCase: CartItemUseCase,
    private val getOrCreateUseCase: GetOrCreateUseCase,
    private val observeCartItemsByCartIdUseCase: CartItemsUseCase,
    private val deleteAllCartItemsByCartIdUseCase: CartCountUseCase,
    private val deleteCartUseCase: DeleteCartUseCase,
    private val updateCartUseCase: CartUpdateUseCase,
    private val fetchCartByIdUseCase: FetchCartByIdUseCase,
) : ViewModel() {
    /**
     * Working copy changed only through copy(); _ui sees it only when a method publishes it.
     */
    private var transaction = TimeSpan()

    /**
     * Kept so addCartItem can cancel the running collector before launching a new one, leaving one
     * collector at a time.
     */
    private var itemsJob: Job? = null

    /**
     * Holds loading with the default TimeSpan until the first items emission, key press or name
     * change.
     */
    private val _ui: MutableStateFlow<Resource<TimeSpan>> =
        MutableStateFlow(Resource.loading(transaction))
    val ui: StateFlow<Resource<TimeSpan>> = _ui.asStateFlow()

    fun getTransactionStateFlow(): StateFlow<Resource<TimeSpan>> = ui

    init {
        viewModelScope.launch {
            // If no cart or no id comes back, no collector starts and startTime keeps its default,
            // which later calls still use as the cart id.
            val active = getOrCreateUseCase.getOrCreate()
            val activeCartId = active?.id
            if (activeCartId != null) {
                transaction = transaction.copy(
                    startTime = activeCartId
                )
                // A separate child job, so it can be cancelled without touching the init
                // coroutine.
                itemsJob = viewModelScope.launch { observeCartItems() }
            }
        }
    }

    private suspend fun observeCartItems() {
        // The id is read once, so a collector keeps the cart id it started with.
        val cartId = transaction.startTime
        observeCartItemsByCartIdUseCase.observeItems(cartId)
            .collect(object : FlowCollector<Resource<List<DownloadTask>>> {
                override suspend fun emit(value: Resource<List<DownloadTask>>) {
                    when (value.status) {
                        Resource.Status.SUCCESS -> {
                            val items: List<DownloadTask> = value.data ?: emptyList()
                            val itemCount: Int = items.size
                            // Example: two items with totalBytes 150 and 250 give level 2 and
                            // duration 400.
                            val totalCost: Long = items.sumOf { it.totalBytes }

                            transaction = transaction.copy(
                                level = itemCount,
                                duration = totalCost
                            )

                            // Published before the cart write, so the screen updates without
                            // waiting for it.
                            _ui.update { Resource.success(transaction) }

                            //Save Total
                            updateCartCost()
                        }

                        // Loading and error emissions leave the last published state unchanged.
                        Resource.Status.LOADING -> {}
                        Resource.Status.ERROR -> {}
                    }
                }
            })
    }

    /**
     * Reloads the cart and copies the current total into its uploadedAt field; nothing is written
     * when no successful cart arrives.
     */
    private suspend fun updateCartCost() {
        val activeCart = fetchCartById()
        activeCart?.let { cart ->
            updateCartUseCase.updateCart(
                cart = cart.copy(
                    uploadedAt = transaction.duration
                )
            ).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                    }

                    Resource.Status.LOADING -> {
                    }

                    Resource.Status.ERROR -> {
                    }

                    else -> {

                    }
                }

            }

        }
    }

    fun addCartItem() = viewModelScope.launch {
        // Zero means no amount has been keyed in, so the call does nothing.
        if (transaction.endTime != 0L) {
            val  cartId = transaction.startTime
            val mins = transaction.endTime
            val name = safeName(transaction.label)

            // The cart id goes into byteOffset and the amount into totalBytes, the field
            // observeCartItems sums.
            addCartItemUseCase.addItem(
                DownloadTask(
                    byteOffset = cartId,
                    totalBytes = mins,
                    localPath = name,
                    remotePath = StringTable.decode(50833),
                    sourceUrl = StringTable.decode(50834),
                    destination = ""
                )
            ).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Resetting endTime to 0 makes addCartItem ignore further calls until a
                        // new amount is keyed in.
                        transaction = transaction.copy(
                            endTime = 0,
                            label = StringTable.decode(22383)
                        )

                        // Restarts the single collector of the cart's items so the count and
                        // total are recomputed after the add.
                        itemsJob?.cancel()
                        itemsJob = viewModelScope.launch { observeCartItems() }
                    }

                    Resource.Status.LOADING -> {

                    }

                    Resource.Status.ERROR -> {

                    }

                    else -> {

                    }
                }
            }
        }
    }

    fun clearBasket() = viewModelScope.launch {
        val cartId = transaction.startTime
        // Both delete flows are collected together; the transform's result is discarded, so
        // collect() only runs them.
        combine(deleteCartUseCase.deleteCart(cartId),
            deleteAllCartItemsByCartIdUseCase.deleteAllByCartId(cartId),
            transform = { deleteCart, deleteCartItems ->

            }).collect()
    }

    private suspend fun fetchCartById(): Event? {
        val fetched: Resource<Event>? =
            fetchCartByIdUseCase.fetchCartById(transaction.startTime).firstOrNull {
                it.status == Resource.Status.SUCCESS
            }

        return fetched?.data
    }

    fun onKeyPressed(key: Int) {
        val current = transaction.endTime

        // Example: with current 12, key 5 gives 125, key -1 gives 1200 and key -2 gives 0.
        val newValue =  when (key) {
            -2 -> {
                //Clear current value
                0L
            }

            -1 -> {
                current * 100
            }

            else -> {
                (current * 10) + key
            }
        }

        val max = 1_000_000_000f

        // Example: current 900000000 with key -1 gives 90000000000, above the limit, so ui becomes
        // an error and the amount stays 900000000.
        if (newValue > max || (current + newValue) > max) {
            //Error: new value or current + new value over the limit.
            _ui.update { Resource.error() }
        } else {
            transaction = transaction
                .copy(
                    endTime = newValue
                )

            _ui.update { Resource.success(transaction) }
        }
    }

    // A blank name is replaced by a numbered default name
    private fun safeName(string: String): String {
        val safeString = if (string.isBlank()) {
            // Reads the level last published in ui, not the working copy, so with 3 items the
            // default ends in 4.
            val level = _ui.value.data?.level ?: 0

            StringTable.decode(2737) + (level + 1)
        } else {
            string
        }
        return safeString
    }

    /**
     * A blank input is stored as the numbered default, and the result is published at once.
     */
    fun setTransactionName(string: String) {
        transaction = transaction.copy(
            label = safeName(string))

        _ui.update { Resource.success(transaction) }
    }
}
