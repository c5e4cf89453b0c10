/*
 * Drives CardTransactionOrchestrator with a fake card reader and a screen that records errors.
 * Reader keeps the CardResultListener that the orchestrator passes to startTransaction, so each
 * test can play the reader's answer by calling that listener. Reader also counts cancelTransaction
 * calls, and Screen collects every error the orchestrator reports. Every test must call start
 * first, because the listener exists only after it.
 */
package com.velsario.iksdk.core.transaction

import android.app.Application
import com.velsario.iksdk.core.Device
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.enums.TransactionError
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.transactionservice.models.AuthorizeResponse
import com.velsario.iksdk.core.listeners.CardResultListener
import com.velsario.iksdk.core.listeners.ProcessPaymentResponseListener
import com.velsario.iksdk.core.log.ConsoleLogger
import com.velsario.iksdk.core.storage.EMVConfigDataSource
import com.velsario.iksdk.core.transaction.interfaces.TransactionCanceledListener
import com.velsario.iksdk.core.transaction.interfaces.TransactionMessageListener
import com.velsario.iksdk.core.transaction.models.PinBlockResult
import com.velsario.iksdk.core.transaction.models.Transaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The card reader's answers move a card payment through its states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardTransactionOrchestratorTest {

    /** A reader with no PIN pad that hands back the listener it is given. */
    private class Reader : Device() {
        /**
         * Set only by startTransaction; the tests' !! relies on start having run first.
         */
        var listener: CardResultListener? = null
        /**
         * Counts how often the orchestrator told the reader to stop; each test expects 0 or 1.
         */
        var cancels = 0
        override fun setTransactionMessageListener(transactionMessageListener: TransactionMessageListener?) {}
        override fun setTransactionCanceledListener(transactionCanceledListener: TransactionCanceledListener?) {}
        override fun getDeviceId() = "reader-1"
        override fun startTransaction(
            transaction: Transaction?, cardResultListener: CardResultListener?,
            binListSdkRepository: BinListSdkRepository?, emvConfigDataSource: EMVConfigDataSource?,
        ) { listener = cardResultListener }
        override fun cancelTransaction() { cancels++ }
        override fun processPaymentResponse(authorizeResponse: AuthorizeResponse?, listener: ProcessPaymentResponseListener?) {}
        override fun transactionComplete() {}
        override fun getCurrentKSN() = ""
        override fun close() {}
        override fun setAccountType(which: Int, isCancelled: Boolean) {}
    }

    private class Screen : TransactionEventHandler {
        /**
         * Every onError argument in order. single() in the tests also checks that exactly one
         * error was reported.
         */
        val errors = mutableListOf<Throwable?>()
        override fun onApproved(reference: String?, cardType: CardType?) {}
        override fun onError(error: Throwable?) { errors += error }
        override fun onMessage(message: String?, secondLine: String?, cardType: CardType?) {}
        override fun onDeviceStateChange(state: DeviceState?) {}
        override fun onAccountSelection(accountTypes: Array<CharSequence>?) {}
    }

    private val reader = Reader()
    private val screen = Screen()
    /**
     * Built again for each test, since JUnit creates a new test instance per test method, so no
     * state carries over.
     */
    private val orchestrator = CardTransactionOrchestrator(reader, null, ConsoleLogger())

    /**
     * Everything but the event handler is null; the Reader ignores the transaction, BIN list and
     * EMV arguments and keeps only the listener.
     */
    private fun start() = orchestrator.startTransaction(null, null, null, null, screen)

    @Test
    fun aCardDeclinedByTheReaderIsReportedWithoutCancellingTheReader() {
        start()
        reader.listener!!.onDeclined(TransactionError.Declined)

        // A plain decline is wrapped in TransactionDeclinedException.DeclinedError, and the reader
        // is not cancelled.
        assertTrue(screen.errors.single() is TransactionDeclinedException.DeclinedError)
        assertEquals(0, reader.cancels)
    }

    @Test
    fun aPinCancelledOnTheReaderEndsThePaymentAndCancelsTheReader() {
        start()
        reader.listener!!.onDeclined(TransactionError.PinEntryCancelled)

        // Cancelling PIN entry reports the very error instance held by
        // TransactionError.PinEntryCancelled, and the reader is cancelled exactly once.
        assertSame(TransactionError.PinEntryCancelled.error, screen.errors.single())
        assertEquals(1, reader.cancels)
    }

    @Test
    fun aPinBlockFromAReaderWithoutPinEntryIsRefused() {
        start()
        // The reader has no PIN pad, so an approval that arrives with a PIN block is refused: the
        // payment fails with PinEntryNotSupported and the reader is cancelled.
        reader.listener!!.onApproved(null, CardType.Visa, PinBlockResult(ByteArray(8), ByteArray(10), null, null))

        assertSame(TransactionError.PinEntryNotSupported.error, screen.errors.single())
        assertEquals(1, reader.cancels)
    }

    @Test
    fun aSecondStartWhileWaitingForTheCardIsRefused() {
        start()
        // The first start leaves the orchestrator waiting for the card, so the second start is
        // reported as UnexpectedTransactionState. The first start reports nothing itself.
        start()

        assertSame(TransactionError.UnexpectedTransactionState.error, screen.errors.single())
    }
}
