/*
 * Declares the single member-injection entry point for the details activity.
 */
package ik.emerge.velsario.transactionhistory.modules.details.ui;

public interface TransactionDetailsActivityComponent {
    void injectTransactionDetailsActivity(TransactionDetailsActivity transactionDetailsActivity);
}
