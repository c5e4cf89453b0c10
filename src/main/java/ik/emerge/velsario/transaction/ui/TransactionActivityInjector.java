/*
 * Declares the single call inject() uses to fill a TransactionActivity's members.
 */
package ik.emerge.velsario.transaction.ui;

public interface TransactionActivityInjector {
    void injectTransaction(TransactionActivity activity);
}
