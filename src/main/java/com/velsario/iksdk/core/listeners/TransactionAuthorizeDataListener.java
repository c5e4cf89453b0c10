package com.velsario.iksdk.core.listeners;

import com.velsario.iksdk.core.enums.CardType;
import com.velsario.iksdk.core.transaction.models.TransactionEncryptedData;

/**
 * Listener to receive the authorize data transaction result
 */
public interface TransactionAuthorizeDataListener {

    /**
     * Called when the authorization data has been read from the client.
     *
     * @param authorizeDataString the encrypted authorization data
     * @param cardType The card type method of entry for this transaction
     */
    void onAuthorizeDataReceived(TransactionEncryptedData authorizeDataString, CardType cardType);

    /**
     * Called when the listener encounters an error
     */
    void onError();
}
