/*
 * Wraps the repository's cart clearing call and hands back its LiveData Boolean result unchanged.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import androidx.lifecycle.LiveData

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository

class ClearCartUseCase(
    private val repository: ShoppingCartRepository
) {
    operator fun invoke(): LiveData<Boolean> = repository.clearShoppingCart()
}
