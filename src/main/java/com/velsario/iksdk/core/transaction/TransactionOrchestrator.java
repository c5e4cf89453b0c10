/*
 * Contract for running one card payment: start it with the transaction, extra fields, BIN and EMV
 * data sources and an event handler, cancel it when allowed, and forward the user's account
 * choice.
 */
package com.velsario.iksdk.core.transaction;

import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields;
import com.velsario.iksdk.core.storage.EMVConfigDataSource;
import com.velsario.iksdk.core.transaction.models.Transaction;

public interface TransactionOrchestrator {
    void startTransaction(Transaction transaction, AdditionalTempFields additionalData, BinListSdkRepository binListSdkRepository, EMVConfigDataSource storage, TransactionEventHandler transactionEventHandler);

    void cancelTransaction();

    boolean transactionCanBeCancelled();

    void setAccountSelection(int accountIndex, boolean reversed);
}
