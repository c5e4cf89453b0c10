/*
 * Defines suspend operations to create a cash payment, read it back and fetch its receipt, each
 * scoped by an owner id and able to return null.
 */
package com.velsario.iksdk.core.io.cashpaymentservice

import com.velsario.iksdk.core.io.cashpaymentservice.data.local.CashPayment
import com.velsario.iksdk.core.io.cashpaymentservice.data.local.CreatePayment
import com.velsario.iksdk.core.io.cashpaymentservice.data.local.Receipt
import com.velsario.iksdk.core.io.cashpaymentservice.data.remote.CreatePaymentBody

interface CashServiceDataSource {
    /**
     * Takes the remote request body but returns the local CreatePayment model.
     */
    suspend fun createPayment(ownerId: String, cashBody: CreatePaymentBody): CreatePayment?
    suspend fun getCashPayment(ownerId: String, paymentId: String): CashPayment?
    suspend fun getCashPaymentReceipt(ownerId: String, paymentId: String, receiptType: String, reprint: Boolean): Receipt?
}
