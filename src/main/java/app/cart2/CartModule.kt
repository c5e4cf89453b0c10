/*
 * Supplies the two cart use cases: each call builds a fresh use case around the given
 * CartRepository2, so callers wanting a shared instance must keep their own.
 */
package app.cart2

import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.cart.usecases.CreateTransactionUseCase
import ik.emerge.velsario.cart.usecases.GetAllTransactionsUseCase

object CartModule {
    fun provideCartItemsUseCase(repository: CartRepository2): CreateTransactionUseCase {
        return CreateTransactionUseCase(repository)
    }

    fun provideCartSummaryUseCase(repository: CartRepository2): GetAllTransactionsUseCase {
        return GetAllTransactionsUseCase(repository)
    }
}
