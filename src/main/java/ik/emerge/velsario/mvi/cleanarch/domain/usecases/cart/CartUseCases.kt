/*
 * Bundles sixteen cart and transaction use case instances into one immutable value, so one object
 * carries every cart operation and each use case is reached by its property name.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart

/**
 * As a data class it gets equals, hashCode, toString and copy built from all sixteen properties,
 * so two bundles are equal only when every use case instance compares equal.
 */
data class CartUseCases(
    val getCurrentTransactionUseCase: GetCurrentTransactionUseCase,
    val createNewTransactionUseCase: CreateNewTransactionUseCase,
    val insertItemToCartUseCase: InsertItemToCartUseCase,
    val getCartTotalCostUseCase: GetCartTotalCostUseCase,
    val getCartTotalItemsUseCase: GetCartTotalItemsUseCase,
    val getTransactionItemsUseCase: GetTransactionItemsUseCase,
    val clearCartUseCase: ClearCartUseCase,
    val getSetTransactionTypeUseCase: GetSetTransactionTypeUseCase,
    val getItemByDescUseCase: GetItemByDescUseCase,
    val getItemByItemIdUseCase: GetItemByItemIdUseCase,
    val insertItemWithTransactionUseCase: InsertItemWithTransactionUseCase,
    val deleteTransactionItemUseCase: DeleteTransactionItemUseCase,
    val updateTransactionUseCase: UpdateTransactionUseCase,
    val getCurrentTransactionsUseCase: GetCurrentTransactionsUseCase,
    val getCartQuantitySumUseCase: GetCartQuantitySumUseCase,
    val getTransactionItemByDescUseCase: GetTransactionItemByDescUseCase
)
