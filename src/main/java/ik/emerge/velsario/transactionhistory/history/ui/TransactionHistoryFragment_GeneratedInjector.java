/*
 * Declares the hook that injects dependencies into a TransactionHistoryFragment.
 */
package ik.emerge.velsario.transactionhistory.history.ui;

public interface TransactionHistoryFragment_GeneratedInjector {
  void injectTransactionHistoryFragment(TransactionHistoryFragment transactionHistoryFragment);
}
