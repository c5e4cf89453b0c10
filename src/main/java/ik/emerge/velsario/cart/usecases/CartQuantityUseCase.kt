/*
 * Wraps a TransactionTypeHolder so callers can read and write its typeValue as a quantity, and
 * test a type string through isCnpOrIft.
 */
package ik.emerge.velsario.cart.usecases

import app.transaction.TransactionTypeHolder

class CartQuantityUseCase(private val store: TransactionTypeHolder) {
    fun getQuantity(): Int {
        return store.typeValue
    }

    fun setQuantity(quantity: Int) {
        store.typeValue = quantity
    }

    fun matchesType(type: String): Boolean {
        return store.isCnpOrIft(type)
    }

}
