package ik.emerge.velsario.cart.usecases

import app.transaction.TransactionTypeHolder

/**
 * Quantity lives in the shared TransactionTypeHolder; this class keeps no state.
 */
class CartQuantityUseCase(private val store: TransactionTypeHolder) {
    fun getQuantity(): Int {
        return store.getTypeValue()
    }

    fun setQuantity(quantity: Int) {
        store.setTypeValue(quantity)
    }

    fun matchesType(type: String): Boolean {
        return store.matchesType(type)
    }

}
