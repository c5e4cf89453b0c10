/*
 * Drives the reference-entry screen through one DisplayState flow. loadCart reads the cart id from
 * saved state, then collects the cart and turns its loading, success and error statuses into state
 * changes. updateReference saves the entered reference for that cart and sets dismissed on
 * success. onReferenceChanged records the typed text. loadCart must run first, because
 * updateReference does nothing while cartId is unset.
 */
package ik.emerge.velsario.centraltransactions.modules.reference.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.buzzer2.TransactionErrorRules
import app.display.DisplayState
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.ErrorMap
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.CartByIdUseCase
import ik.emerge.velsario.centraltransactions.modules.cart2.usecases.UpdateCartReferenceUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReferenceViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val updateReferenceUseCase: UpdateCartReferenceUseCase,
    private val observeCartByIdUseCase: CartByIdUseCase,
    private val errorMap: ErrorMap
) : ViewModel() {

    /**
     * This stays null until loadCart assigns it, and updateReference reads it.
     */
    private var cartId: Long? = null

    private val errorRules = TransactionErrorRules().getRules()

    private val state =
        MutableStateFlow(DisplayState())

    val uiState: StateFlow<DisplayState> = state


    /**
     * Only Exception instances get a mapped message, so a null or non-Exception error leaves the
     * state unchanged.
     */
    private fun handleError(error: Throwable?) {
        (error as? Exception)?.let { exception ->
            val mappedErrorMessage = errorMap.actionableMessageFromException(exception, errorRules)

            state.update {
                it.copy(enabled = false,
                    message = Resource.error(exception, mappedErrorMessage))
            }
        }
    }

    /**
     * fromSavedStateHandle throws when the id key is missing or null, so in that case no state is
     * changed and nothing is collected.
     */
    fun loadCart() {
        // Load cart id from save SateHandle
        cartId = ReferenceFragmentArgs.fromSavedStateHandle(savedStateHandle).cartId

        state.update {
            it.copy(deadline = cartId) }

        // cartId was just assigned a non-null Long, so this block runs on every call. Each call
        // launches a new collector in viewModelScope.
        cartId?.let { id ->
            // Load cart
            viewModelScope.launch {
                observeCartByIdUseCase.observeCart(id).collect { result ->
                    when (result.status) {
                        Resource.Status.LOADING -> {
                            state.update {
                                it.copy(enabled = true)
                            }
                        }

                        Resource.Status.SUCCESS -> {
                            state.update {
                                // If a success result has null data, the timestamp falls back to
                                // 0L.
                                it.copy(enabled = false, timestamp = result.data?.uploadedAtMillis ?: 0L)
                            }
                        }

                        Resource.Status.ERROR -> {
                            state.update {
                                it.copy(enabled = false)
                            }
                            // This runs after enabled is set to false. For an Exception it then
                            // adds the mapped error message.
                            handleError(result.error)
                        }
                    }
                }
            }
        }
    }

    /**
     * The launched Job is returned so callers can wait on the update or cancel it.
     */
    fun updateReference(reference: String): Job =
        viewModelScope.launch {
            val id = cartId ?: return@launch

            updateReferenceUseCase.updateCartReference(reference, id).collect { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        state.update { it.copy(enabled = false, dismissed = true) }
                    }

                    Resource.Status.ERROR -> handleError(result.error)

                    Resource.Status.LOADING ->
                        state.update { it.copy(enabled = true)
                    }
                }
            }
        }

    fun onReferenceChanged(reference: String) {
        state.update {
            // An empty entry sets loading to true. For example, typing "AB12" gives title "AB12",
            // count 4 and loading false.
            it.copy(title = reference, count = reference.length, loading = reference.isEmpty())
        }
    }

}
