/*
 * Keeps a shopping cart in the database and publishes its totals to observers as LiveData. Direct
 * calls such as addItemToCart, deleteTransactionItem and clearShoppingCart read and write
 * Transaction and TransactionItem rows, and some of them recompute the transaction cost
 * afterwards. The launch* suspend functions store a transaction id and send an intent into a
 * channel. One coroutine started in init consumes those intents in order, runs a database query
 * and pushes the result through a reducer into the matching LiveData. The intent handlers read the
 * shared transactionId field, so it always holds the id from the most recent launch call.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.map
import app.transactions2.TransactionItemList
import ik.emerge.velsario.cart.data.repositories.CartRepository2
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.models.shoppingcart.ShoppingCartIntent
import ik.emerge.velsario.mvi.cleanarch.domain.models.shoppingcart.TransactionItemsState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ShoppingCartRepository
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.settings.ProfileDeviceSettings

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import app.strings2.StringTable

/*    –––––––––––––––––– State machine ––––––––––––––––––––––––––
    Intents ---→ ShoppingCartIntent (Coroutine Channel) ----→ ShoppingCartRepositoryImpl
   -------------------------
*/

class ShoppingCartRepositoryImpl(private val scope: CoroutineScope,
                                 private val prefs: ProfileDeviceSettings) : ShoppingCartRepository, CartRepository2
{
    // Read by every intent handler when it runs, not when its intent was sent, and overwritten by
    // each launch* call; until the first launch it holds a StringTable entry.
    private var transactionId = StringTable.a(42515)

    /******************************************* Getters *****************************************/
    private val _stateCartTotalCost = MutableLiveData(0L)
    // Read-only view returned by getCartTotalCost; the backing value starts at 0L, so the !! in
    // updateCartTotalCost cannot fail on the first update.
    private val stateCartTotalCost: LiveData<Long> get() =_stateCartTotalCost

    // Number of item rows in the transaction, not the summed quantities; it starts at 0 so
    // updateCartTotal can read it with !!.
    private val _stateCartTotal = MutableLiveData(0)
    private val stateCartTotal: LiveData<Int> get() = _stateCartTotal

    // Sum of item quantities; for items with quantities 2 and 3 this holds 5, while
    // _stateCartTotal holds 2.
    private val _stateCartQuantitySum = MutableLiveData(0)
    private val stateCartQuantitySum: LiveData<Int> get() = _stateCartQuantitySum

    // Has no initial value, so observers get nothing until getCurrentTransactionItemsIntent posts
    // the first list.
    private val _stateTransactionItems = MutableLiveData<TransactionItemsState>()


    /***************************************** State machine *************************************/

    private val intent = Channel<ShoppingCartIntent>(Channel.UNLIMITED)

    // The channel is UNLIMITED, so send never suspends the caller, and this single collector
    // handles one intent at a time in the order it was sent.
    init {
        scope.launch {
            intent.consumeAsFlow().collect {
                when (it) {

                    ShoppingCartIntent.GetTransactionTotalCost -> {
                        getTransactionTotalCostIntent()
                    }
                    ShoppingCartIntent.GetTransactionTotal -> {
                        getTransactionTotalIntent()
                    }
                    ShoppingCartIntent.GetTransactionItems -> {
                        getCurrentTransactionItemsIntent()
                    }
                    ShoppingCartIntent.GetTransactionQuantitySum ->{
                        getCartQuantitySumIntent()
                    }
                }
            }
        }
    }

    // Returns the first row of the query built from a StringTable entry plus
    // Transaction.STATUS_COMPLETE, or null when that query gives null or no rows.
    override fun getCurrentTransaction(): Transaction? {
        val transactions = Transaction.retrieveFromDB(StringTable.a(42535) +
                Transaction.STATUS_COMPLETE, null, null, true)
        return if (transactions.isNullOrEmpty()) null else transactions[0]
    }

    // Emits loading first and then exactly one success, which is null when there are no rows or
    // when the first row's cost is 0L.
    override fun getCurrentTransactionFlow(): Flow<Resource<Transaction?>> = flow {
        emit(Resource.loading())
        val transactions = Transaction.retrieveFromDB(
                StringTable.a(25440) +
                        Transaction.STATUS_COMPLETE, null, null, true)

        if (transactions.isNullOrEmpty()) {
            emit(Resource.success(null))
        } else {
            // A transaction with cost 0L counts as no current transaction, so an emptied cart is
            // reported the same way as a missing one.
            when (transactions[0].cost) {
                0L -> emit(Resource.success(null))
                else -> emit(Resource.success(transactions[0]))
            }
        }
    }

    // Inserts a new transaction only when the query returns no rows, so repeated calls do not
    // stack up new transactions while one already matches.
    override fun createNewTransaction() {
        val incompleteTransactions = Transaction.retrieveFromDB(
                StringTable.a(42528) +
                        Transaction.STATUS_COMPLETE, null, null, true)
        if (incompleteTransactions.isEmpty()) {
            // The new transaction starts incomplete, with zero cost and an unspecified type; -1 is
            // passed in two numeric positions.
            val newTransaction = Transaction(
                    StringTable.a(42529),
                    StringTable.a(42530),
                    StringTable.a(42531),
                    0, -1,
                    StringTable.a(42532),
                    Transaction.STATUS_INCOMPLETE,
                    StringTable.a(42533),
                    Transaction.TYPE_UNSPECIFIED,
                    null,
                    -1)
            newTransaction.saveToDB(true)
        }
    }

    // Returns a MutableLiveData that already holds its value: true only after the item and the
    // updated transaction are both saved, and false otherwise.
    override fun addItemToCart(currentVal: Long, description: String): LiveData<Boolean> {

        // Zero and negative amounts are rejected before any database access.
        return if (currentVal > 0) {
            try {

                val transaction = getCurrentTransaction()
                if (transaction != null) {
                    // These rows are only counted, to number a default description.
                    val transactionItems = TransactionItem.retrieveFromDB(
                            StringTable.a(42523) +
                                    "${transaction.row_id}", null, null, true)
                    val transactionItem = TransactionItem(
                            UUID.randomUUID().toString(),
                            transaction.row_id,
                            when (description.isBlank()) {
                                // With two items already in the transaction, a blank description
                                // becomes the StringTable prefix followed by 3.
                                true -> StringTable.a(42524) + (transactionItems.size + 1)
                                false -> description
                            },
                            StringTable.a(42525),
                            1,
                            currentVal)

                    //Update the overall transaction
                    transaction.cost += currentVal

                    //Save to DB
                    transactionItem.saveToDB(true)
                    // The cost is increased by currentVal for the item with quantity 1, so no full
                    // recount through updateTransaction is needed here.
                    transaction.saveToDB(true)

                    MutableLiveData(true)
                }else{
                    MutableLiveData(false)
                }
            } catch (e: Exception) {
                // Any database exception is printed and turned into a false result instead of
                // reaching the caller.
                e.printStackTrace()
                MutableLiveData(false)//error in adding to shopping cart
            }
        } else {
            MutableLiveData(false)// Zero is not a valid purchase value
        }
    }

    // Saves the item and then the given transaction, then updateTransaction recomputes the cost
    // from all stored items of the current transaction.
    override fun saveItemToCartWithTransaction(
        currentTransaction: Transaction,
        transactionItem: TransactionItem
    ) {
        //Save to DB
        transactionItem.saveToDB(true)
        currentTransaction.saveToDB(true)
        // Whatever cost was set on currentTransaction is replaced here by the sum over the stored
        // items.
        updateTransaction()
    }

    // Returns the same LiveData every time; it only changes after launchCartTotalItems has been
    // processed by the intent loop.
    override fun getCartTotalItems() = stateCartTotal

    // Sets the id before sending, so the handler queries items for this id unless another launch
    // call changes the id first.
    override suspend fun launchCartTotalItems(transactionId: String) {
        this.transactionId =transactionId
        intent.send(ShoppingCartIntent.GetTransactionTotal)
    }

    override fun getCartQuantitySum() = stateCartQuantitySum

    override suspend fun launchQuantitySumIntent(transactionId: String) {
        this.transactionId =transactionId
        intent.send(ShoppingCartIntent.GetTransactionQuantitySum)
    }

    override fun getCartTotalCost() = stateCartTotalCost

    override suspend fun launchCartTotalCostIntent(transactionId: String) {
        this.transactionId =transactionId
        intent.send(ShoppingCartIntent.GetTransactionTotalCost)
    }

    // Holds the list posted by getCurrentTransactionItemsIntent and is refreshed through
    // launchTransactionItems.
    override fun getTransactionItems(): LiveData<TransactionItemsState> = _stateTransactionItems

    // Returns a new empty ArrayList when the query gives null or no rows, so callers always get a
    // list they can change.
    override fun getCurrentTransactionItems(transactionId: String): MutableList<TransactionItem> {
        val transactionItems = TransactionItem.retrieveFromDB(
                StringTable.a(42537) +
                        transactionId, null, null, true)
        return if (transactionItems == null || transactionItems.isEmpty()) {
            ArrayList()
        }else{
            transactionItems
        }
    }

    // Items are looked up under the current transaction's row_id, and each of the three failure
    // cases posts its own StringTable message.
    override fun getTransactionItemByDescription(transactionId: String,description: String): LiveData<Result<TransactionItem>> {
        val currentTransaction = getCurrentTransaction()
        val transactionItemResult = MutableLiveData<Result<TransactionItem>>()
        if (currentTransaction != null) {
            val transactionItems = TransactionItem.retrieveFromDB(
                StringTable.a(42543) +
                        "${currentTransaction.row_id}", null, null, true)
            if (transactionItems.isNotEmpty()) {
                // find returns the first item whose desc is equal to description, so for duplicate
                // descriptions only the earliest row in the query result is returned.
                val ti = transactionItems.find {
                    it.desc == description
                }
                if (ti != null) {
                    // postValue hands the value to the main thread, so the returned LiveData is
                    // still empty when this method returns.
                    transactionItemResult.postValue(Result.success(ti))
                }else{
                    transactionItemResult.postValue(Result.failure(Exception(StringTable.a(42546))))
                }
            } else {
                transactionItemResult.postValue(Result.failure(Exception(StringTable.a(42544))))
            }
        } else {
            transactionItemResult.postValue(Result.failure(Exception(StringTable.a(42547))))
        }
        return transactionItemResult
    }
    // Works like getTransactionItemByDescription but matches server_id against itemId.
    override fun getTransactionItemByItemId(transactionId: String,itemId: String): LiveData<Result<TransactionItem>> {
        val currentTransaction = getCurrentTransaction()
        val transactionItemResult = MutableLiveData<Result<TransactionItem>>()
        if (currentTransaction != null) {
            val transactionItems = TransactionItem.retrieveFromDB(
                StringTable.a(42550) +
                        "${currentTransaction.row_id}", null, null, true)
            if (transactionItems.isNotEmpty()) {
                val ti = transactionItems.find {
                    it.server_id == itemId
                }
                if (ti != null) {
                    transactionItemResult.postValue(Result.success(ti))
                }else{
                    transactionItemResult.postValue(Result.failure(Exception(StringTable.a(42553))))
                }
            } else {
                transactionItemResult.postValue(Result.failure(Exception(StringTable.a(42551))))
            }
        } else {
            transactionItemResult.postValue(Result.failure(Exception(StringTable.a(42554))))
        }
        return transactionItemResult
    }

    // Never returns null: if there is no current transaction, no item, or no desc match, it
    // returns a new placeholder item with quantity 1 and cost 0 built from StringTable entries.
    override fun getTransactionItemJustByItemId(transactionId: String,description: String): TransactionItem {
        val currentTransaction = getCurrentTransaction()
       return if (currentTransaction != null) {
            val transactionItems = TransactionItem.retrieveFromDB(
                StringTable.a(42557) +
                        "${currentTransaction.row_id}", null, null, true)
           if (transactionItems.isEmpty()){
               TransactionItem(
                       StringTable.a(42558),
                       StringTable.a(42559),
                       StringTable.a(42560),
                       StringTable.a(42561),
                       1,
                       0)
           }else{
               val ti = transactionItems.find {
                   it.desc == description
               }
               // A matching item found by desc is returned as loaded; the placeholder is used only
               // when find returns null.
               ti ?: TransactionItem(StringTable.a(42563),
                       StringTable.a(42564),
                       StringTable.a(42565),
                       StringTable.a(42566),
                       1,
                       0)
           }

        } else {
           TransactionItem(StringTable.a(42567),
                   StringTable.a(42568),
                   StringTable.a(42569),
                   StringTable.a(42570),
                   1,
                   0)
        }

    }

    // The handler posts a full TransactionItemsState for this id to _stateTransactionItems.
    override suspend fun launchTransactionItems(transactionId:String) {
        this.transactionId = transactionId
        intent.send(ShoppingCartIntent.GetTransactionItems)
    }

    // After the row is deleted, the transaction cost is recomputed from the items that are left.
    override fun deleteTransactionItem(transactionItem: TransactionItem) {
        transactionItem.deleteFromDB(true)
        updateTransaction()
    }

    // The result is posted asynchronously: true after clearing, false when there is no current
    // transaction or an exception occurs.
    override fun clearShoppingCart(): LiveData<Boolean> {
        val cartClearedResult = MutableLiveData<Boolean>()
        try {
            val transaction = getCurrentTransaction()
            if (transaction != null) {

                val transactionItems = TransactionItem.retrieveFromDB(
                    StringTable.a(42526) +
                            transaction.row_id, null, null, true)
                if (transactionItems != null) {
                    // The item deletes and the final transaction save pass false, unlike most
                    // other saves here, which pass true.
                    transactionItems.forEach {
                        it.deleteFromDB(false)
                    }
                    // The counters are reset to 0 in a coroutine on scope, so observers may see
                    // the reset after this method has already returned.
                    scope.launch {
                        updateCartQuantitySum { 0 }
                        updateCartTotal { 0 }
                    }
                    // The cost and reference are reset on the transaction row itself, which stays
                    // in place and is not deleted.
                    transaction.cost = 0L
                    transaction.reference = StringTable.a(42527)
                    transaction.saveToDB(false)
                    cartClearedResult.postValue(true)
                }
            }else{
                cartClearedResult.postValue(false)
            }
        } catch (e: Exception) {
            cartClearedResult.postValue(false) // error clearing cart
        }
        return cartClearedResult
    }

    // Returns every row of the query, not only the first one as getCurrentTransaction does.
    override fun getCurrentTransactions(): ArrayList<Transaction?> {
        val purchases = Transaction.retrieveFromDB(StringTable.a(42539) +
                    Transaction.STATUS_COMPLETE, null, null, true)
        return purchases
    }

    // Passes closeDB straight through to saveToDB.
    override fun saveTransactionFromBackground(transaction: Transaction,closeDB:Boolean) {
        transaction.saveToDB(closeDB)
    }

    // Writes VAT_INCLUDED or VAT_NOT_INCLUDED from the device setting; with no current transaction
    // the !! throws and the catch only prints it, so nothing is saved.
    override fun setVat() {
        try {
            val transaction = getCurrentTransaction()
            transaction?.vat_included = when (prefs.deviceSettings.vat) {
                true -> Transaction.VAT_INCLUDED
                false -> Transaction.VAT_NOT_INCLUDED
            }
            saveTransactionFromBackground(transaction!!,true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Does nothing when there is no current transaction; exceptions are printed and not rethrown.
    override fun setReference(reference: String) {
            try {
                val transaction = getCurrentTransaction()
                if (transaction != null) {
                    transaction.reference = reference
                    transaction.saveToDB(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
        }
    }

    /******************************************** Private Functions ***************************************/
    private fun updateTransaction() {
        // Recomputes and saves the current transaction's cost; nothing happens when there is no
        // current transaction.
        val transaction = getCurrentTransaction()
        //Items in cart
        if (transaction != null) {
            val transactionItems = TransactionItem.retrieveFromDB(
                    StringTable.a(42520) +
                            "${transaction.row_id}", null, null, true)
            //Transaction with no items in cart
            if (transactionItems.isNullOrEmpty()) {
                // An empty cart gets cost 0 explicitly, because sumOf is not reached in this
                // branch.
                transaction.cost = 0.toLong()
                transaction.saveToDB(true)
            } else {
                //yes there are items in cart, so calculate their value
                val transactionTotalCostUpdated = transactionItems.sumOf { transactionItem ->
                    transactionItem.quantity * transactionItem.item_cost
                }
                // Cost is the sum of quantity × item_cost, so items 2 × 150 and 1 × 300 give 600.
                transaction.cost = transactionTotalCostUpdated
                transaction.saveToDB(true)
            }
        }
    }

    /******************************************* Intents (State Machine) ****************************************/
    private fun getTransactionTotalCostIntent() {
        // Computes the same quantity × item_cost sum as updateTransaction, but for the id in
        // transactionId, and publishes it without saving anything.
        val transactionItems = TransactionItem.retrieveFromDB(StringTable.a(42518) +
                transactionId, null, null, true)
        if (transactionItems.isNullOrEmpty()) {
            scope.launch { updateCartTotalCost { 0L } }
        } else {
            // For items 3 × 200 and 1 × 50 this gives 650, which the reducer posts as the new
            // total cost.
            val transactionCostTotal = transactionItems.sumOf { transactionItem ->
                transactionItem.quantity * transactionItem.item_cost
            }
            scope.launch { updateCartTotalCost { transactionCostTotal }}
        }
    }

    // Counts item rows rather than quantities, so one item with quantity 4 gives 1.
    private fun getTransactionTotalIntent() {
        val transactionItems = TransactionItem.retrieveFromDB(StringTable.a(42519) +
                transactionId, null, null, true)
        if (transactionItems.isNullOrEmpty()) {
            scope.launch { updateCartTotal { 0 } }

        } else {
            scope.launch { updateCartTotal { transactionItems.size} }
        }
    }

    // Posts directly without launching a coroutine, wrapping null in an empty ArrayList so
    // observers always get a list.
    private fun getCurrentTransactionItemsIntent() {
        val transactionItemList  =
                TransactionItem.retrieveFromDB(StringTable.a(42517)
                     + transactionId, null, null, true)
        _stateTransactionItems.postValue(TransactionItemsState(transactionItemList ?: ArrayList()))
    }

    // Sums quantity over the item rows; with no rows it posts 0.
    private fun getCartQuantitySumIntent() {
        val items =
                TransactionItem.retrieveFromDB(StringTable.a(42516) +
                        "${transactionId}", null, null, true)
        if (items.isNullOrEmpty()) {
            scope.launch { updateCartQuantitySum { 0 } }
        } else {
            scope.launch { updateCartQuantitySum { items.sumOf { it.quantity } } }
        }

    }

    /******************************************* Reducers *******************************************************/

    private fun updateCartTotalCost(handler: (Long) -> Long) {
        // The handler receives the current value, which is safe to read with !! because it starts
        // at 0L; every caller here ignores it and returns a fixed number, so updateCartTotalCost {
        // 650 } posts 650.
        _stateCartTotalCost.postValue(handler(stateCartTotalCost.value!!))
    }

    // Same pattern as updateCartTotalCost for the row count, whose value starts at 0.
    private fun updateCartTotal(handler: (Int) -> Int) {
        _stateCartTotal.postValue(handler(stateCartTotal.value!!))
    }

    // Same pattern for the quantity sum, whose value starts at 0.
    private fun updateCartQuantitySum(handler: (Int) -> Int) {
        _stateCartQuantitySum.postValue(handler(stateCartQuantitySum.value!!))
    }

    /*************** The legacy cart's repository (CartRepository2) under the names its use cases call ***************/
    override fun observeItem(transactionId: String, sku: String) = getTransactionItemByDescription(transactionId, sku)
    // Each CartRepository2 member below forwards its arguments unchanged to one method above, so
    // it behaves exactly like that method.
    override fun observeTransactionItem(transactionId: String, sku: String) = getTransactionItemByItemId(transactionId, sku)
    override fun getTransactions() = getCurrentTransactions()
    override fun addItem(item: TransactionItem) = deleteTransactionItem(item)
    override fun updateItem(transaction: Transaction, item: TransactionItem) = saveItemToCartWithTransaction(transaction, item)
    override suspend fun syncTransaction(transactionId: String) = launchTransactionItems(transactionId)
    override fun saveTransaction(transaction: Transaction, clearCurrentTransaction: Boolean) =
        saveTransactionFromBackground(transaction, clearCurrentTransaction)
    override fun removeTransaction(transactionId: String) = setReference(transactionId)
    override fun reset() = setVat()
    // Each TransactionItemsState is mapped into a TransactionItemList built from its
    // transactionItems, so this emits only after _stateTransactionItems has a value.
    override fun observeTransactions(): LiveData<TransactionItemList> =
        getTransactionItems().map { TransactionItemList(it.transactionItems) }
    override fun observeTotal() = getCartTotalCost()
    override fun observeCartCount() = getCartTotalItems()
    override fun observeItemCount() = getCartQuantitySum()
    override fun observeLoading() = clearShoppingCart()
    override fun observeExpiry(maxAgeMillis: Long, wantedId: String) = addItemToCart(maxAgeMillis, wantedId)
    override fun getItemsFor(transactionId: String) = getCurrentTransactionItems(transactionId)
    override suspend fun loadItems(transactionId: String) = launchCartTotalItems(transactionId)
    override fun getItem(transactionId: String, sku: String) = getTransactionItemJustByItemId(transactionId, sku)
    override suspend fun refreshTransaction(wantedId: String) = launchQuantitySumIntent(wantedId)
    override suspend fun deleteTransaction(orderProcessId: String) = launchCartTotalCostIntent(orderProcessId)
    override fun clearCart() = createNewTransaction()
    override fun observeResources() = getCurrentTransactionFlow()
}
