/*
 * Declares a transaction history source: a check for more pages, a suspending load that takes an
 * id, a limit and an outcome and yields a flow of outcomes, and a flow of history states.
 */
package ik.emerge.velsario.transactionhistory.data.repository;

import app.transaction3.TransactionHistoryState;

import app.transaction3.TransactionOutcome;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface TransactionHistoryRepository {
    boolean hasMore();

    Object loadTransactions(String txId, int limit, TransactionOutcome outcome,
                                      Continuation<? super Flow<? extends TransactionOutcome>> continuation);

    Flow<TransactionHistoryState> observeTransactions();
}
