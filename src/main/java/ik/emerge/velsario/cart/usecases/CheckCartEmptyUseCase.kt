/*
 * Supplies the cart screen's LiveData<Boolean> by returning the repository's observeLoading stream
 * unchanged.
 */
package ik.emerge.velsario.cart.usecases

import androidx.lifecycle.LiveData
import ik.emerge.velsario.cart.data.repositories.CartRepository2

class CheckCartEmptyUseCase(
    private val repository: CartRepository2
) {
    fun observeCartEmpty(): LiveData<Boolean> {
        return repository.observeLoading()
    }
}
