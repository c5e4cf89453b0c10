/*
 * Declares cart and transaction storage: reading and editing transaction items, saving and
 * removing transactions, resetting state, and observing totals, counts, loading and expiry as
 * LiveData. Item lookups are keyed by a transaction id plus a sku. syncTransaction, loadItems,
 * refreshTransaction and deleteTransaction are Kotlin suspend functions seen from Java. Each takes
 * a Continuation and returns Object.
 */
package ik.emerge.velsario.cart.data.repositories;

import androidx.lifecycle.LiveData;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import ik.emerge.velsario.datatypes.Transaction;
import ik.emerge.velsario.datatypes.TransactionItem;

import app.transactions2.TransactionItemList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CartRepository2 {

    /**
     * Each observed item is wrapped in kotlin.Result, so a failure arrives as a value rather than
     * as a thrown exception.
     */
    LiveData<Result<TransactionItem>> observeItem(String transactionId, String sku);
    LiveData<Result<TransactionItem>> observeTransactionItem(String transactionId, String sku);

    ArrayList<Transaction> getTransactions();

    void addItem(TransactionItem item);

    void updateItem(Transaction transaction, TransactionItem item);

    Transaction getCurrentTransaction();

    Object syncTransaction(String transactionId, Continuation<? super Unit> continuation);

    void saveTransaction(Transaction transaction, boolean clearCurrentTransaction);

    void removeTransaction(String transactionId);

    void reset();

    LiveData<TransactionItemList> observeTransactions();
    LiveData<Long> observeTotal();
    LiveData<Integer> observeCartCount();
    LiveData<Integer> observeItemCount();
    LiveData<Boolean> observeLoading();
    LiveData<Boolean> observeExpiry(long maxAgeMillis, String wantedId);


    List<TransactionItem> getItemsFor(String transactionId);

    Object loadItems(String transactionId, Continuation<? super Unit> continuation);

    TransactionItem getItem(String transactionId, String sku);

    Object refreshTransaction(String wantedId, Continuation<? super Unit> continuation);
    Object deleteTransaction(String orderProcessId, Continuation<? super Unit> continuation);

    void clearCart();



    /**
     * This is a cold or hot Flow chosen by the implementation; Java callers collect it through
     * kotlinx.coroutines, not LiveData observers.
     */
    Flow<Resource<Transaction>> observeResources();

}
