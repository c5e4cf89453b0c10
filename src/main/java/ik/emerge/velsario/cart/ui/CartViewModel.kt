/*
 * Exposes cart and transaction operations to the UI by passing each call to an injected use case,
 * and each use case shown here wraps a CartRepository2. Observe methods return LiveData from those
 * use cases. Load and refresh methods launch work in viewModelScope, so results arrive later on
 * those LiveData streams and the work is cancelled when the ViewModel is cleared. The current
 * transaction is fetched from its use case on each call rather than cached here. The only state
 * kept locally is the selected item index.
 */
package ik.emerge.velsario.cart.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.strings2.StringTable
import app.transaction2.TransactionRecord
import app.transactions2.TransactionItemList
import ik.emerge.velsario.vend.modules.basket.helpers.toTransactionItem
import ik.emerge.velsario.cart.usecases.AddTransactionItemUseCase
import ik.emerge.velsario.cart.usecases.CartQuantityUseCase
import ik.emerge.velsario.cart.usecases.CheckCartEmptyUseCase
import ik.emerge.velsario.cart.usecases.CreateTransactionUseCase
import ik.emerge.velsario.cart.usecases.DeleteTransactionItemUseCase
import ik.emerge.velsario.cart.usecases.GetCartQuantitySumUseCase
import ik.emerge.velsario.cart.usecases.GetCartTotalCostUseCase
import ik.emerge.velsario.cart.usecases.GetCurrentTransactionUseCase
import ik.emerge.velsario.cart.usecases.GetItemByDescUseCase
import ik.emerge.velsario.cart.usecases.GetTransactionItemsUseCase
import ik.emerge.velsario.cart.usecases.ObserveTransactionItemUseCase
import ik.emerge.velsario.cart.usecases.ObserveTransactionStatusUseCase
import ik.emerge.velsario.cart.usecases.TransactionUpdateUseCase
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem

/**
 * Constructor parameter names do not always match the use case type they hold, so follow the
 * types: for example, insertItemToCartUseCase is an ObserveTransactionStatusUseCase and
 * clearCartUseCase is a CheckCartEmptyUseCase.
 */
class CartViewModel(
    savedStateHandle: SavedStateHandle,
    private val getCurrentTransactionUseCase: GetCurrentTransactionUseCase,
    private val createNewTransactionUseCase: CreateTransactionUseCase,
    private val insertItemToCartUseCase: ObserveTransactionStatusUseCase,
    private val getCartTotalCostUseCase: GetCartTotalCostUseCase,
    private val getTransactionItemsUseCase: GetTransactionItemsUseCase,
    private val clearCartUseCase: CheckCartEmptyUseCase,
    private val getSetTransactionTypeUseCase: CartQuantityUseCase,
    private val getItemByDescUseCase: GetItemByDescUseCase,
    private val getItemByItemIdUseCase: ObserveTransactionItemUseCase,
    private val insertItemWithTransactionUseCase: AddTransactionItemUseCase,
    private val deleteTransactionItemUseCase: DeleteTransactionItemUseCase,
    private val updateTransactionUseCase: TransactionUpdateUseCase,

    private val getCartQuantitySumUseCase: GetCartQuantitySumUseCase
): ViewModel() {


    init {
        // Runs once per ViewModel instance. It writes the current getQuantity value into saved
        // state under the key looked up from StringTable, so the stored value is the one present
        // before any setTransactionType call.
        savedStateHandle.set(StringTable.get(32620), getSetTransactionTypeUseCase.getQuantity())
    }

    /**
     * Returns whatever LiveData observeStatus builds from the cost and description; this method
     * does no insertion of its own.
     */
    fun addItemToCart(itemCost: Long, description: String): LiveData<Boolean> {
        return insertItemToCartUseCase.observeStatus(itemCost, description)
    }

    fun observeCartEmpty(): LiveData<Boolean> {
        return clearCartUseCase.observeCartEmpty()
    }

    /**
     * Returns the same kind of stream as observeCartEmpty, since both call observeCartEmpty on the
     * same use case.
     */
    fun observeCartCleared(): LiveData<Boolean> {
        return clearCartUseCase.observeCartEmpty()
    }

    /**
     * The new transaction comes from createTransaction, which calls the repository's clearCart.
     */
    fun createNewTransaction() {
        createNewTransactionUseCase.createTransaction()
    }

    fun deleteItem(item: TransactionItem){
        deleteTransactionItemUseCase.deleteTransactionItem(item)
    }

    /**
     * Does nothing when there is no current transaction, because deleteItemFromRequest only acts
     * inside a let on it.
     */
    fun addScannedItem(item: TransactionRecord){
        deleteTransactionItemUseCase.deleteItemFromRequest(item)
    }

    /**
     * Returns null when the repository has no current transaction; callers below either skip work
     * on null or assert non-null.
     */
    fun getCurrentTransaction(): Transaction? {
        return getCurrentTransactionUseCase.getCurrentTransaction()
    }
    /**
     * Reads the value live from the use case, so it reflects later setTransactionType calls,
     * unlike the saved-state entry written in init.
     */
    fun getTransactionTypeId(): Int {
        return getSetTransactionTypeUseCase.getQuantity()
    }

    /**
     * Whether a type matches is decided entirely by matchesType.
     */
    fun isTransactionType(transactionType: String): Boolean {
        return getSetTransactionTypeUseCase.matchesType(transactionType)
    }

    /**
     * The receipt screen offers no printing for the types the holder names (card not present and
     * IFT).
     */
    fun isPrintingHidden(transactionType: String): Boolean = isTransactionType(transactionType)

    /**
     * -1 means no cart item is selected.
     */
    private var selectedItemIndex = -1

    /**
     * Returns -1 until setSelectedItemIndex is called, so check for -1 before using the result as
     * a list index.
     */
    fun getSelectedItemIndex(): Int = selectedItemIndex

    /**
     * Stores the index without range checks, so any Int is kept as given, including values past
     * the end of the item list.
     */
    fun setSelectedItemIndex(index: Int) {
        selectedItemIndex = index
    }

    /**
     * Pair this with loadCartTotal, which launches the use case's refresh in viewModelScope.
     */
    fun observeCartTotal(): LiveData<Long> {
        return getCartTotalCostUseCase.observeCartTotal()
    }

    fun observeCartQuantity(): LiveData<Int> {
        return getCartQuantitySumUseCase.observeCartQuantity()
    }

    /**
     * The Result wraps either the found item or a failure, exactly as repository.observeItem
     * produces it.
     */
    fun getItemByDescription(transactionId: String, description: String): LiveData<Result<TransactionItem>> {
        return getItemByDescUseCase.getItemByDescription(transactionId, description)
    }

    /**
     * Passes description straight through as the second argument of observeTransactionItem.
     */
    fun getItemByItemId(transactionId: String, description: String): LiveData<Result<TransactionItem>> {
        return getItemByItemIdUseCase.observeTransactionItem(transactionId, description)
    }

    fun observeTransactionItems(): LiveData<TransactionItemList> {
        return getTransactionItemsUseCase.observeTransactionItems()
    }

    /**
     * Identical to refreshTransactionItems. Both launch the refresh in viewModelScope, results
     * reach observeTransactionItems, and the work is cancelled when the ViewModel is cleared.
     */
    fun loadTransactionItems(transactionId: String) {
        getTransactionItemsUseCase.refreshTransactionItems(viewModelScope, transactionId)
    }

    /**
     * Requires a current transaction. The !! throws NullPointerException if getCurrentTransaction
     * returns null, whereas addItemFromRequest skips silently in that case.
     */
    fun insertItem(item: TransactionItem) {
        insertItemWithTransactionUseCase.addItem(getCurrentTransactionUseCase.getCurrentTransaction()!!, item)
    }

    /**
     * If a current transaction exists, the record is converted with toTransactionItem against that
     * same transaction and then added to it.
     */
    fun addItemFromRequest(item: TransactionRecord) {
        getCurrentTransactionUseCase.getCurrentTransaction()?.let { transaction ->
            insertItemWithTransactionUseCase.addItem(
                transaction,
                item.toTransactionItem(transaction)
            )
        }
    }

    fun loadCartTotal(transactionId: String) {
        getCartTotalCostUseCase.refreshCartTotal(viewModelScope, transactionId)
    }

    /**
     * The count arrives later through observeCartQuantity once the launched refresh has run.
     */
    fun loadCartQuantity(transactionId: String) {
        getCartQuantitySumUseCase.refreshCartQuantity(viewModelScope, transactionId)
    }

    fun refreshTransactionItems(transactionId: String) {
        getTransactionItemsUseCase.refreshTransactionItems(viewModelScope, transactionId)
    }

    /**
     * Unlike insertItem, the caller supplies the transaction, so no lookup or null check happens
     * here.
     */
    fun insertItemIntoTransaction(transaction: Transaction, item: TransactionItem) {
        insertItemWithTransactionUseCase.addItem(transaction, item)
    }

    /**
     * Changes what getTransactionTypeId returns but does not update the saved-state entry written
     * in init.
     */
    fun setTransactionType(type: Int) {
        getSetTransactionTypeUseCase.setQuantity(type)
    }

    fun updateTransaction(transaction: Transaction, status: Boolean) {
        updateTransactionUseCase.updateTransaction(transaction, status)
    }
}
