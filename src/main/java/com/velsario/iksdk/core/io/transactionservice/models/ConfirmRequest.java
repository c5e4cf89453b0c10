/*
 * Builds the confirm payload, which pairs an approve or cancel action with optional transaction
 * data. It converts TransactionEncryptedData into the same TransactionData shape that
 * AuthorizeRequest uses, so both requests describe the transaction alike.
 */
package com.velsario.iksdk.core.io.transactionservice.models;

import at.favre.lib.bytes.Bytes;

import com.velsario.iksdk.core.transaction.models.TransactionEncryptedData;
import com.velsario.iksdk.core.transaction.models.TransactionEncryptionType;
import com.velsario.iksdk.core.transaction.models.TransactionMacType;

public class ConfirmRequest {

    private ConfirmAction action;
    private TransactionData data;

    public ConfirmRequest(ConfirmAction action, TransactionData data) {
        this.action = action;
        this.data = data;
    }

    /**
     * A null encryptedData leaves data null, so the request carries only the action. Otherwise
     * plaintext and MAC are null-checked and stay null when absent, while encrypted data, KSN and
     * initialization vector are wrapped directly.
     */
    public static ConfirmRequest create(ConfirmAction action, TransactionEncryptedData encryptedData){
        TransactionData data = null;
        if(encryptedData != null) {
            TransactionEncryptionType encryptionType = encryptedData.getTransactionEncryptionType();
            TransactionMacType macType = encryptedData.getTransactionMacType();
            data = new TransactionData(
                    Bytes.from(encryptedData.getEncryptedData()),
                    encryptedData.getPlainTextData() != null ? Bytes.from(encryptedData.getPlainTextData()):null,
                    new TransactionData.TransactionMetadata(
                            encryptionType,
                            macType,
                            Bytes.from(encryptedData.getKsn()),
                            Bytes.from(encryptedData.getInitializationVector()),
                            encryptedData.getMac() != null? Bytes.from(encryptedData.getMac()): null
                    )
            );
        }
        return new ConfirmRequest(action,data);
    }

    public ConfirmAction getAction() {
        return action;
    }

    public TransactionData getData() {
        return data;
    }

    public void setAction(ConfirmAction action) {
        this.action = action;
    }

    public void setData(TransactionData data) {
        this.data = data;
    }
}
