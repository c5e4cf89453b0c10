/*
 * Declares suspend-style data operations for TransactionDetails rows: insert, delete all, load all
 * and look up one by name, plus a flow that observes the whole set.
 */
package app.payment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ItemDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object findByName(String name, Continuation<? super TransactionDetails> continuation);

    Object getAll(Continuation<? super List<TransactionDetails>> continuation);

    Object insert(TransactionDetails transactionDetails, Continuation<? super Unit> continuation);

    Flow<List<TransactionDetails>> observeAll();
}
