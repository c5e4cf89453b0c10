/*
 * Adds an item with a Long cost and a description to the cart and returns the repository's
 * LiveData of a Boolean result.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

import androidx.lifecycle.LiveData
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository

class InsertItemToCartUseCase(private val repository: ShoppingCartRepository) {
    operator fun invoke(itemCost: Long, description: String): LiveData<Boolean> {
        return repository.addItemToCart(itemCost, description)
    }
}
