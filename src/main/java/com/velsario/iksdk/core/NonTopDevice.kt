/*
 * A Device subclass where close() does nothing and every other override shown here ignores its
 * arguments and throws NotImplementedError. Each error message comes from its own StringTable
 * entry.
 */
package com.velsario.iksdk.core

import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.transactionservice.models.AuthorizeResponse
import com.velsario.iksdk.core.listeners.CardResultListener
import com.velsario.iksdk.core.listeners.ProcessPaymentResponseListener
import com.velsario.iksdk.core.storage.EMVConfigDataSource
import com.velsario.iksdk.core.transaction.interfaces.TransactionCanceledListener
import com.velsario.iksdk.core.transaction.interfaces.TransactionMessageListener
import com.velsario.iksdk.core.transaction.models.Transaction

import app.strings2.StringTable

class NonTopDevice : Device() {

    /**
     * This is the only override here that returns normally, so code that closes a device can call
     * it on this type without an exception.
     */
    override fun close() {
        // Do nothing.
    }

    /**
     * The throw expression has type Nothing, which satisfies the declared String return type, so
     * callers expecting a device id get NotImplementedError and never a value.
     */
    override fun getDeviceId(): String = throw NotImplementedError(
        StringTable.get(38789)
    )

    override fun getCurrentKSN(): String = throw NotImplementedError(
        StringTable.get(38788)
    )

    /**
     * The listener, repository and config source are never touched, so no card result is ever
     * delivered through cardResultListener.
     */
    override fun startTransaction(
        transaction: Transaction?,
        cardResultListener: CardResultListener?,
        binListSdkRepository: BinListSdkRepository,
        emvConfigDataSource: EMVConfigDataSource
    ): Unit =
        throw NotImplementedError(
            StringTable.get(38796)
        )

    override fun transactionComplete(): Unit =
        throw NotImplementedError(
            StringTable.get(38797)
        )

    /**
     * The listener is not stored, so no transaction message reaches it.
     */
    override fun setTransactionMessageListener(transactionMessageListener: TransactionMessageListener?): Unit =
        throw NotImplementedError(
            StringTable.get(38793)
        )
    override fun setTransactionCanceledListener(transactionCanceledListener: TransactionCanceledListener?): Unit =
        throw NotImplementedError(
            StringTable.get(38792)
        )

    override fun setAccountType(accountType: Int, forceOnline: Boolean): Unit =
        throw NotImplementedError(
            StringTable.get(38791)
        )

    /**
     * Cancelling throws just like starting, so callers cannot use either call on this device type.
     */
    override fun cancelTransaction(): Unit =
        throw NotImplementedError(
            StringTable.get(38787)
        )

    override fun processPaymentResponse(
        authorizeResponse: AuthorizeResponse?,
        listener: ProcessPaymentResponseListener?
    ): Unit =
        throw NotImplementedError(
            StringTable.get(38790)
        )
}
