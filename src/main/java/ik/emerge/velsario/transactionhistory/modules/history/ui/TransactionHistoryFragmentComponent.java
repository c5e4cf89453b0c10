/*
 * Declares the single member-injection entry point for the history fragment.
 */
package ik.emerge.velsario.transactionhistory.modules.history.ui;

public interface TransactionHistoryFragmentComponent {
    void injectTransactionHistoryFragment(TransactionHistoryFragment transactionHistoryFragment);
}
