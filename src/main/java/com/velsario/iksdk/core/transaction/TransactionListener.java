/*
 * Callbacks for a payment outcome: a decline with id, code and message, or an approval.
 */
package com.velsario.iksdk.core.transaction;

import com.velsario.iksdk.core.enums.CardType;

public interface TransactionListener {
    void onDecline(String transactionId, String responseCode, String responseMessage);

    void onApproved(String paymentId, CardType cardType);
}
