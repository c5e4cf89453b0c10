/*
 * Declares the single call the component uses to inject a TransactionDetailsActivity's fields.
 */
package ik.emerge.velsario.transactionhistory.details.ui;

public interface TransactionDetailsActivity_GeneratedInjector {
  void injectTransactionDetailsActivity(TransactionDetailsActivity transactionDetailsActivity);
}
