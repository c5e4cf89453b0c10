/*
 * Hands an expiry number and a last-updated string to the repository and returns its LiveData of
 * Boolean status values.
 */
package ik.emerge.velsario.cart.usecases

import androidx.lifecycle.LiveData
import ik.emerge.velsario.cart.data.repositories.CartRepository2

class ObserveTransactionStatusUseCase(private val repository: CartRepository2) {
    fun observeStatus(expiry: Long, lastUpdated: String): LiveData<Boolean> {
        return repository.observeExpiry(expiry, lastUpdated)
    }

}
