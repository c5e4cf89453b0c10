package com.velsario.iksdk.core.listeners;

import com.velsario.iksdk.core.io.transactionservice.models.ConfirmAction;
import com.velsario.iksdk.core.transaction.models.TransactionEncryptedData;

/**
 * listener used to be called back when a payment response has been processed
 */
public interface ProcessPaymentResponseListener {

    /**
     * Called when the payment response has been processed
     *
     * @param confirmAction             the {@link Enum} {@link ConfirmAction} value when transaction is completed
     * @param transactionEncryptedData  the encrypted payload
     */
    void paymentResponseProcessed(ConfirmAction confirmAction, TransactionEncryptedData transactionEncryptedData);
}
