/*
 * Listener notified once a running transaction has been cancelled.
 */
package com.velsario.iksdk.core.transaction.interfaces;

public interface TransactionCanceledListener {

    void onTransactionCancelled();
}
