package com.velsario.iksdk.core.listeners;

import com.velsario.iksdk.core.enums.CardType;
import com.velsario.iksdk.core.enums.TransactionError;
import com.velsario.iksdk.core.transaction.models.PinBlockResult;
import com.velsario.iksdk.core.transaction.models.TransactionEncryptedData;

/**
 * A general listener that will receive responses for card reads processed by the transaction service
 */
public interface CardResultListener {

    /**
     * Called when the card read has been approved.
     * Delegates to {@link #onApproved(TransactionEncryptedData, CardType, PinBlockResult)} without a pin block result.
     *
     * @param transactionEncryptedData the encrypted transaction data
     * @param cardType                 the type of card method of entry
     */
    default void onApproved(TransactionEncryptedData transactionEncryptedData, CardType cardType) {
        // Implementers of the three-argument form must accept a null pinBlockResult, because this
        // overload always passes null.
        onApproved(transactionEncryptedData, cardType, null);
    }

    void onApproved(TransactionEncryptedData transactionEncryptedData, CardType cardType, PinBlockResult pinBlockResult);

    /**
     * This is the only failure callback; it carries a TransactionError rather than a Throwable.
     */
    void onDeclined(TransactionError transactionError);
}
