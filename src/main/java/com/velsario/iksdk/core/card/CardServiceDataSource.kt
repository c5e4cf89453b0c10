package com.velsario.iksdk.core.card

import com.velsario.iksdk.core.card.local.CardPayment
import com.velsario.iksdk.core.printing.data.local.Receipt

/**
 * Data source interface for Card Service operations.
 * 
 * This interface defines the contract for retrieving card payment data
 * from the card service.
 */
interface CardServiceDataSource {
    /**
     * Retrieves a card payment for a specific owner and payment.
     * 
     * @param ownerId The owner identifier
     * @param paymentId The payment identifier
     * @return A CardPayment object with payment details
     */
    suspend fun getCardPayment(ownerId: String, paymentId: String): CardPayment

    /**
     * Retrieves a card payment receipt for a specific owner and payment.
     * 
     * @param ownerId The owner identifier
     * @param paymentId The payment identifier
     * @param receiptType The receipt type
     * @param reprint Whether this is a reprint request
     * @return A Receipt object with receipt details
     */
    suspend fun getCardPaymentReceipt(
        ownerId: String,
        paymentId: String,
        receiptType: String,
        reprint: Boolean
    ): Receipt
}
