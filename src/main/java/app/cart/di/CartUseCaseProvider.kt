/*
 * Builds each cart use case by passing the given dependencies to its constructor. The object keeps
 * no state, so every call returns a new instance. Most factories need only a CartRepository2. The
 * quantity use case takes a TransactionTypeHolder instead. The delete use case also takes two
 * other use cases from this provider, so those are built first. Instance exposes the singleton as
 * a static field for Java callers.
 */
package app.cart.di

import app.transaction.TransactionTypeHolder
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.cart.usecases.AddTransactionItemUseCase
import ik.emerge.velsario.cart.usecases.CartQuantityUseCase
import ik.emerge.velsario.cart.usecases.CheckCartEmptyUseCase
import ik.emerge.velsario.cart.usecases.DeleteTransactionItemUseCase
import ik.emerge.velsario.cart.usecases.GetCartQuantitySumUseCase
import ik.emerge.velsario.cart.usecases.GetCartTotalCostUseCase
import ik.emerge.velsario.cart.usecases.GetCartTotalItemsUseCase
import ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase
import ik.emerge.velsario.cart.usecases.GetItemByDescUseCase
import ik.emerge.velsario.cart.usecases.GetTransactionItemUseCase
import ik.emerge.velsario.cart.usecases.GetTransactionItemsUseCase
import ik.emerge.velsario.cart.usecases.ObserveTransactionItemUseCase
import ik.emerge.velsario.cart.usecases.ObserveTransactionStatusUseCase
import ik.emerge.velsario.cart.usecases.TransactionUpdateUseCase

/**
 * Creates the cart use cases.
 */
object CartUseCaseProvider {

    /** The provider itself, as its Java factories reach it (CartUseCaseProvider.Instance). */
    @JvmField val Instance: CartUseCaseProvider = this

    fun provideAddItemUseCase(
        repository: CartRepository2
    ): CheckCartEmptyUseCase =
        CheckCartEmptyUseCase(repository)

    /**
     * Its result is also the current-transaction argument of provideCartCheckoutUseCase.
     */
    fun provideRemoveItemUseCase(
        repository: CartRepository2
    ): GetCurrentTransactionUseCase = GetCurrentTransactionUseCase(repository)

    fun provideUpdateItemUseCase(
        repository: CartRepository2
    ): GetItemByDescUseCase = GetItemByDescUseCase(repository)

    fun provideClearCartUseCase(
        repository: CartRepository2
    ): ObserveTransactionItemUseCase = ObserveTransactionItemUseCase(repository)

    /**
     * Builds a DeleteTransactionItemUseCase from three inputs: the repository, the
     * GetCurrentTransactionUseCase that provideRemoveItemUseCase returns and the
     * GetTransactionItemUseCase that provideCartLookupUseCase returns.
     */
    fun provideCartCheckoutUseCase(
        repository: CartRepository2,
        currentTransactionUseCase: GetCurrentTransactionUseCase,
        getTransactionItemUseCase: GetTransactionItemUseCase
    ): DeleteTransactionItemUseCase = DeleteTransactionItemUseCase(repository, currentTransactionUseCase, getTransactionItemUseCase)

    /**
     * Its result is the item-lookup argument of provideCartCheckoutUseCase.
     */
    fun provideCartLookupUseCase(
        repository: CartRepository2
    ): GetTransactionItemUseCase = GetTransactionItemUseCase(repository)

    /**
     * This is the only factory that takes no repository; the CartQuantityUseCase gets the
     * TransactionTypeHolder alone.
     */
    fun provideCartSyncUseCase(
        transactionTypeHolder: TransactionTypeHolder
    ): CartQuantityUseCase = CartQuantityUseCase(transactionTypeHolder)

    fun provideTransactionItemsUseCase(
        repository: CartRepository2
    ): GetTransactionItemsUseCase = GetTransactionItemsUseCase(repository)

    fun provideCartTotalUseCase(
        repository: CartRepository2
    ): TransactionUpdateUseCase = TransactionUpdateUseCase(repository)

    fun provideCartPriceUseCase(
        repository: CartRepository2
    ): AddTransactionItemUseCase = AddTransactionItemUseCase(repository)

    fun provideCartCountUseCase(
        repository: CartRepository2
    ): ObserveTransactionStatusUseCase = ObserveTransactionStatusUseCase(repository)

    /**
     * The last three factories build the quantity-sum, total-cost and total-items use cases, each
     * from the repository alone.
     */
    fun provideQuantitySumUseCase(
        repository: CartRepository2
    ): GetCartQuantitySumUseCase = GetCartQuantitySumUseCase(repository)

    fun provideTotalCostUseCase(
        repository: CartRepository2
    ): GetCartTotalCostUseCase = GetCartTotalCostUseCase(repository)

    fun provideTotalItemsUseCase(
        repository: CartRepository2
    ): GetCartTotalItemsUseCase = GetCartTotalItemsUseCase(repository)
}
