package com.velsario.iksdk.core.cash

import com.velsario.iksdk.core.cash.data.local.CashPayment
import com.velsario.iksdk.core.cash.data.local.CreatePayment
import com.velsario.iksdk.core.cash.data.remote.CreatePaymentBody
import com.velsario.iksdk.core.printing.data.local.Receipt

/**
 * Results come back as local models (CreatePayment, Receipt, CashPayment) rather than remote
 * response types, but createPayment still takes the remote CreatePaymentBody.
 */
interface CashServiceDataSource {
    /**
     * Creates a cash payment for the given [ownerId] using the provided request [cashBody] to construct the payment
     * request
     */
    suspend fun createPayment(
        ownerId: String,
        cashBody: CreatePaymentBody
    ): CreatePayment

    /**
     * Retrieves the receipt for the cash payment with the given [paymentId].
     * The [receiptType] selects which receipt is returned and [reprint] requests a reprinted copy.
     */
    suspend fun getCashPaymentReceipt(
        ownerId: String,
        paymentId: String,
        receiptType: String,
        reprint: Boolean,
    ): Receipt

    /**
     * Fetches the [CashPayment] for the given [paymentId]
     */
    suspend fun getCashPayment(
        ownerId: String,
        paymentId: String,
    ): CashPayment

}
