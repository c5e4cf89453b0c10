/*
 * Runs one card payment on a Mirivo pinpad in two legs. startTransaction sends the EMV start
 * buffer and then blocks, waiting on the callback's transaction buffer as a monitor. The pinpad
 * calls back into processOnlinePinAuthorizationRequest, which hands encrypted card data to
 * cardResultListener and then waits on that same monitor until setFirstLegResponse supplies the
 * host's answer. startTransaction then finishes by calling the confirmation listener, either
 * directly or through the second leg, and resets the pinpad. cancelTransaction can interrupt
 * either wait through the shared shouldCancelTransaction flag.
 */
package com.velsario.iksdk.mirivo.transaction

import com.mirivo.pinpad.PinpadException
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.enums.TransactionError
import com.velsario.iksdk.core.enums.TransactionType
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.transactionservice.models.AuthorizeResponse
import com.velsario.iksdk.core.io.transactionservice.models.ConfirmAction
import com.velsario.iksdk.core.listeners.CardResultListener
import com.velsario.iksdk.core.listeners.ProcessPaymentResponseListener
import com.velsario.iksdk.core.transaction.interfaces.TransactionCanceledListener
import com.velsario.iksdk.core.transaction.interfaces.TransactionMessageListener
import com.velsario.iksdk.core.transaction.models.AccountTypeBIN
import com.velsario.iksdk.core.transaction.models.Transaction
import com.velsario.iksdk.core.transaction.models.TransactionEncryptedData
import com.velsario.iksdk.core.transaction.models.TransactionEncryptionType
import com.velsario.iksdk.mirivo.device.MirivoDeviceManager
import com.velsario.iksdk.mirivo.device.PinpadManager
import com.velsario.iksdk.mirivo.transaction.error.MirivoTransactionError
import com.velsario.iksdk.mirivo.transaction.helpers.EmvTagUtil
import com.velsario.iksdk.mirivo.transaction.helpers.PinpadDataReader
import com.velsario.iksdk.mirivo.transaction.helpers.TransactionHelper
import tlv.TlvData2
import app.strings2.StringTable
import java.io.IOException

internal class MirivoTransaction(
    private val deviceManager: MirivoDeviceManager,
    private val transaction: Transaction,
    private val cardResultListener: CardResultListener,
    private val transactionMessageListener: TransactionMessageListener,
    private val onTransactionCancelledListener: TransactionCanceledListener,
    private val emvListenerFactory: ((ByteArray?) -> Unit) -> MirivoEmvListener,
    private val binListRepository: BinListSdkRepository
) {

    /**
     * Resolved on first use, so deviceManager.pinpadManager is not read until a transaction step
     * needs it.
     */
    private val pinpadManager: PinpadManager by lazy {
        deviceManager.pinpadManager
    }

    /**
     * Starts true and is only ever cleared, by setFirstLegResponse, so an instance can wait for a
     * first-leg response only once.
     */
    private var waitingOnFirstLegResponse = true

    /**
     * Null until startTransaction runs. After that it is the monitor for both wait loops and for
     * cancelTransactionFlow.
     */
    private var syncObject: Any? = null
    /**
     * Checked by both wait loops and at the start of the PIN callback. Once set it is never
     * cleared.
     */
    private var shouldCancelTransaction = false // using this variable to cancel the transaction flow
    private var canCancelTransaction = true
    private var onlineAuthorizationSuccessful = false
    private lateinit var emvCallback: MirivoEmvListener

    private lateinit var transactionType: String

    /**
     * Holds the value read from tag 195 of the callback buffer. Until the callback runs it stays
     * -1, which fails the check for 1 in startTransaction.
     */
    private var currentPaymentInterface = -1
    private var requiresSignature = false

    private lateinit var authorizeResponse: AuthorizeResponse
    private lateinit var confirmationListener: ProcessPaymentResponseListener
    private lateinit var confirmAction: ConfirmAction
    private lateinit var transactionSelectedAccountType: AccountTypeBIN
    private var performedOnlinePinAuthorization: Boolean = false
    private var useChip: Boolean = false

    @Suppress("MagicNumber", "LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth",
        "detekt.ReturnCount",
        "detekt.NestedBlockDepth",
        "detekt.LongMethod",
        "detekt.CyclomaticComplexMethod",
    )
    @Throws(IOException::class, InterruptedException::class)
    fun startTransaction() {
        // The factory receives processOnlinePinAuthorizationRequest, so the listener it builds can
        // run the first leg on whatever thread delivers the pinpad's callback.
        emvCallback = emvListenerFactory(::processOnlinePinAuthorizationRequest)

        // The buffer serves both as the result holder and as the monitor. startTransaction waits
        // on it until the listener fills it.
        syncObject = emvCallback.transactionBuffer
        val pinPad = pinpadManager.pinPad
        deviceManager.logger.info(StringTable.a(64088))
        // The pinpad is reset and the listener is attached before any buffer is sent, so no
        // earlier session state or callbacks mix into this one.
        pinPad.sendSystemReset()
        pinPad.setTouchEnabled(true)
        pinpadManager.turnOnBacklight()
        pinPad.setTransactionListener(emvCallback)

        transactionType = TransactionType.PURCHASE.hexString

        // The AID entries are TLV-encoded and hex-converted below, then nested as the value of tag
        // 230 inside the outer buffer.
        val aidList = ArrayList<TlvData2>()
        aidList.add(TlvData2(193, StringTable.a(64091)))
        aidList.add(TlvData2(192, StringTable.a(64092)))
        aidList.add(TlvData2(192, StringTable.a(64093)))

        val emvListOfBuffers = ArrayList<TlvData2>()
        emvListOfBuffers.add(TlvData2(156, transactionType))
        emvListOfBuffers.add(TlvData2(40706, TransactionHelper.formatAmountAsString(transaction.amount)))
        emvListOfBuffers.add(TlvData2(24362, transaction.currencyCode.hexString))
        emvListOfBuffers.add(TlvData2(40755, StringTable.a(64095)))
        emvListOfBuffers.add(TlvData2(193, StringTable.a(64096)))
        // The extra tag is added only when the amount reaches CVM_LIMIT. For example, 50000 adds
        // it and 49999 does not.
        if (transaction.amount >= CVM_LIMIT) {
            emvListOfBuffers.add(TlvData2(195, StringTable.a(64097)))
        }
        emvListOfBuffers.add(TlvData2(196, StringTable.a(64098)))

        val aids = TransactionHelper.convertToHex(
            TlvData2.encode(
                aidList
            )
        )

        emvListOfBuffers.add(TlvData2(230, aids))

        try {
            deviceManager.logger.info(StringTable.a(64099))
            // The interface mask comes from getAvailableInterfaces and the last argument is 30.
            // Any failure to send ends the session through reportErrorAndCloseTransactionSession
            // before any waiting starts.
            pinPad.sendBuffer(getAvailableInterfaces(), 0, TlvData2.encode(emvListOfBuffers), 30)
        } catch (ex: PinpadException) {
            reportErrorAndCloseTransactionSession(ex)
            return
        } catch (ex: Exception) {
            reportErrorAndCloseTransactionSession(ex)
            return
        }

        // The loop waits in one-second slices until the listener puts data into the buffer or a
        // cancel arrives. Each wake-up checks the connection, so a pinpad that drops mid-wait ends
        // the session instead of blocking forever.
        synchronized(syncObject!!) {
            while (emvCallback.transactionBuffer.size() == 0 &&
                !shouldCancelTransaction
            ) {
                if (pinPad.isConnected) {
                    try {
                        (syncObject as Object).wait(THREAD_DELAY)
                    } catch (e1: InterruptedException) {
                        reportErrorAndCloseTransactionSession(e1)
                        return
                    }
                } else {
                    reportErrorAndCloseTransactionSession(MirivoTransactionError.NotConnectedException(message = StringTable.a(64102)))
                    return
                }
            }
        }

        // When the listener has shown its phone prompt, the thread pauses a fixed two seconds
        // before the outcome is evaluated.
        if (emvCallback.seePhoneShown) {
            Thread.sleep(TRANSACTION_WAIT_DURATION)
        }

        // Timeout or cancellation reported by the listener takes priority over the local cancel
        // flag. The listener's own error is used when it has one.
        if (emvCallback.transactionTimedOut || emvCallback.transactionCancelled) {
            reportErrorAndCloseTransactionSession(
                emvCallback.transactionError ?: MirivoTransactionError.GeneralFailureException(message = StringTable.a(64112))
            )
            return
        }

        if (shouldCancelTransaction) {
            cancelAndCloseTransactionSession()
            return
        }

        // Only interface 1 goes through the second leg. These branches read confirmationListener
        // and confirmAction, which are set only after setFirstLegResponse and
        // handleFirstLegResponse have run.
        if (currentPaymentInterface == 1) {
            performSecondLegForCardInsertTransaction(
                emvCallback.transactionBuffer.toByteArray(),
                confirmationListener,
                confirmAction,
            )
        } else if (emvCallback.transactionCancelled) {
            cancelAndCloseTransactionSession()
            return
        } else {
            // On other interfaces the result is reported without encrypted data. The first-leg
            // action is passed on only when the online response code matched; otherwise CANCEL is
            // sent.
            confirmationListener.paymentResponseProcessed(
                if (onlineAuthorizationSuccessful) confirmAction else ConfirmAction.CANCEL,
                null,
            )
        }

        closeTransactionSession()
    }

    @Suppress("FunctionParameterNaming")
    private fun getAvailableInterfaces(): Int {
        val features = deviceManager.deviceInfo.features
        return if (features.contains(StringTable.a(64055))) 5 else 7
    }

    /**
     * Runs on the callback thread after card data has gone to the host. It polls in one-second
     * slices because setFirstLegResponse changes the flag without notifying the monitor. An
     * interrupt is treated as a cancel and marks authorization as failed.
     */
    private fun waitAndHandleFirstLegResponse() {
        synchronized(syncObject!!) {
            while (waitingOnFirstLegResponse && !shouldCancelTransaction) {
                try {
                    (syncObject as Object).wait(THREAD_DELAY)
                } catch (e: InterruptedException) {
                    deviceManager.logger.error(e)
                    waitingOnFirstLegResponse = false
                    shouldCancelTransaction = true
                    onlineAuthorizationSuccessful = false
                }
            }
        }

        // handleFirstLegResponse runs only when a real response arrived. A cancel or interrupt
        // leaves onlineAuthorizationSuccessful false, so startTransaction later sends CANCEL.
        if (!waitingOnFirstLegResponse && !shouldCancelTransaction) {
            handleFirstLegResponse()
        } else {
            onlineAuthorizationSuccessful = false
        }
    }

    /**
     * Both fields must be stored before the flag is cleared, because the waiting thread reads them
     * as soon as it sees the flag go false.
     */
    fun setFirstLegResponse(authorizeResponse: AuthorizeResponse, confirmationListener: ProcessPaymentResponseListener) {
        this.authorizeResponse = authorizeResponse
        this.confirmationListener = confirmationListener
        waitingOnFirstLegResponse = false
    }

    /**
     * Runs the first leg when the listener passes in the pinpad's request data. It picks the
     * account type, builds the encrypted payload, notifies cardResultListener, then blocks in
     * waitAndHandleFirstLegResponse. An exception sets the cancel flag and returns without
     * waiting.
     */
    @Suppress("detekt.ReturnCount", "detekt.LongMethod")
    private fun processOnlinePinAuthorizationRequest(bufferData: ByteArray?) {
        if (shouldCancelTransaction) {
            return
        }

        val pinPad = pinpadManager.pinPad

        try {
            val pinpadDataReader = PinpadDataReader(pinPad, bufferData, deviceManager.logger)
            // Tag 195 decides the path. Interface 2 skips the BIN lookup, and interface 4 may
            // abort in favour of the chip or force a signature.
            val ksnTag = TlvData2.find(bufferData, 195)
            currentPaymentInterface = ksnTag.toInt()

            if (currentPaymentInterface == 2) {
                // This payment interface always uses the default account type
                transactionSelectedAccountType = AccountTypeBIN.Default
            } else {
                // Perform BIN lookup for account type selection
                val pan = pinpadDataReader.bin
                transactionSelectedAccountType = performAccountTypeSelection(pan)
            }

            requiresSignature = pinpadDataReader.signature

            currentPaymentInterface = ksnTag.toInt()
            if (currentPaymentInterface == 4) {
                if (pinpadDataReader.shouldUseChip()) {
                    // This sets the cancel flag and wakes startTransaction. That thread then
                    // reports the chip error through cancelAndCloseTransactionSession.
                    useChipAndCancelCurrentTransaction()
                    return
                } else if (pinpadDataReader.shouldSignForMag()) {
                    requiresSignature = true
                }
            }

            val unprocessedTags = pinpadDataReader.getEncTagsDes(EmvTagUtil.ONLINE_REQUEST_TAGS_BASIC)

            deviceManager.logger.info(StringTable.a(64078) + transactionSelectedAccountType.accountTypeName)

            // The packed block carries the transaction type and the chosen account code, so the
            // account type must already be settled by this point.
            val login = pinpadDataReader.prepareAndPackDataBlock(
                bufferData,
                transactionType,
                transactionSelectedAccountType.accountTypeCode,
            )

            val cardTypeTag = TlvData2.find(bufferData, 40710)

            // The card type is taken from tag 40710 when that tag is present. Otherwise the
            // reader's own check decides it.
            val cardType = cardTypeTag?.toByteArray()?.let { CardType.fromAid(
                TransactionHelper.convertToHex(it)) } ?: pinpadDataReader.checkCardType()

            deviceManager.logger.info(StringTable.a(64077) + cardType)
            val algorithm = TransactionEncryptionType.TDEA_192_CBC_DHUK
            val password = pinpadDataReader.pin
            val ksn = pinpadManager.ksn
            val hexStringKey = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)

            val transactionEncryptedData = TransactionEncryptedData(
                TransactionHelper.convertStringToByteArr(unprocessedTags),
                algorithm, null, login,
                TransactionHelper.hexStringToByteArray(ksn), hexStringKey, null,
            )

            deviceManager.logger.info(StringTable.a(64076))
            // From here on card data has left the device. The PIN read from the reader goes to the
            // listener alongside the encrypted data.
            canCancelTransaction = false
            performedOnlinePinAuthorization = true
            cardResultListener.onApproved(transactionEncryptedData, cardType, password)
        } catch (e: Exception) {
            // A failure here stops the first leg. The cancel flag then makes startTransaction's
            // wait loop end and close the session through cancelAndCloseTransactionSession.
            deviceManager.logger.error(e)
            transactionMessageListener.onError(e)
            shouldCancelTransaction = true
            return
        }

        waitAndHandleFirstLegResponse()
    }

    /**
     * Chooses the account type from the BIN lookup on the given PAN: more than one result asks the
     * user, exactly one is used as is, and none falls back to Default. For example, two results
     * show both names on the pinpad, and a returned index of 1 selects the second.
     */
    private fun performAccountTypeSelection(pan: String): AccountTypeBIN {
        deviceManager.logger.info(StringTable.a(64070))

        // Skip BIN lookup for this payment interface
        if (currentPaymentInterface == 2) {
            return AccountTypeBIN.Default
        }

        // Perform BIN lookup
        val binAccountTypes = (binListRepository.getBinAccountType(pan) as MutableList<String>)
            .map { AccountTypeBIN.getAccountTypeBIN(it) }

        return when {
            binAccountTypes.size > 1 -> {
                // Multiple account types - let user select
                val accountTypeNames = binAccountTypes.map { it.accountTypeName }.toTypedArray()
                // The index returned by the pinpad is used directly to pick from binAccountTypes.
                val selectedAccountTypeIndex = pinpadManager.showAccountTypeSelection(accountTypeNames)
                binAccountTypes[selectedAccountTypeIndex]
            }
            binAccountTypes.size == 1 -> {
                // Single account type - use it automatically
                binAccountTypes[0]
            }
            else -> {
                // No account types from BIN lookup - use default
                AccountTypeBIN.Default
            }
        }
    }

    @Suppress("detekt.ReturnCount", "detekt.LongMethod")
    private fun handleFirstLegResponse() {
        // Approval depends only on an exact match of the response code string. Both the data sent
        // back to the pinpad and the final action follow from this flag.
        onlineAuthorizationSuccessful = authorizeResponse.responseCode == StringTable.a(64063)

        try {
            val emvListOfBuffers = emvCallback.transactionBuffer
            val pinPad = pinpadManager.pinPad

            deviceManager.logger.info(StringTable.a(64065))
            val tlvData = authorizeResponse.tlvData

            // An empty or missing tlvData is only logged. Processing continues and setReturnData
            // still receives it.
            if (tlvData == null || tlvData.isEmpty()) {
                deviceManager.logger.error(StringTable.a(64066))
            }

            val pinpadDataReader = PinpadDataReader(pinPad, emvListOfBuffers.toByteArray(), deviceManager.logger)

            // The host data and the approval flag are passed to the pinpad through the reader. The
            // tags it returns feed the decision that follows.
            val listOfDecryptedTags = pinpadDataReader.setReturnData(tlvData, onlineAuthorizationSuccessful)

            // Determine action based on response code
            confirmAction = getConfirmationActionFromOnlineResultAndAuthCode(
                authorizeResponse.responseCode,
                listOfDecryptedTags,
                authorizeResponse.responseMessage,
            )

        } catch (e: Exception) {
            deviceManager.logger.error(e)
            transactionMessageListener.onError(e)
            shouldCancelTransaction = true
            // Any failure while applying the response forces CANCEL, so startTransaction never
            // reports an approval for a half-applied response.
            confirmAction = ConfirmAction.CANCEL
            return
        }
    }

    @Suppress("detekt.ComplexMethod",
        "detekt.NestedBlockDepth",

        "detekt.LongMethod",
        "detekt.CyclomaticComplexMethod",
        "MaxLineLength",
    )
    /**
     * The branches are checked in order, so their order changes the outcome. For example, the code
     * tested at 363 with no decrypted tags is cancelled there before the branch at 367 could
     * approve it, while the same code with tags is approved.
     */
    private fun getConfirmationActionFromOnlineResultAndAuthCode(
        responseCode: String,
        listOfDecryptedTags: List<TlvData2>,
        responseMessage: String,
    ): ConfirmAction {

        return when {
            // This code always cancels and reports a general failure, whatever tags came back.
            responseCode == StringTable.a(64056) -> {
                transactionMessageListener.onError(MirivoTransactionError.GeneralFailureException(message = StringTable.a(64057)))
                ConfirmAction.CANCEL
            }

            responseCode == StringTable.a(64058) && listOfDecryptedTags.isEmpty() -> {
                ConfirmAction.CANCEL
            }

            responseMessage == StringTable.a(64059) || responseCode == StringTable.a(64058) -> {
                ConfirmAction.APPROVE
            }

            // When no branch above matched, a lack of decrypted tags means a decline, reported as
            // TransactionError.Declined.
            listOfDecryptedTags.isEmpty() -> {
                transactionMessageListener.onError(TransactionError.Declined.error)
                ConfirmAction.CANCEL
            }

            else -> {
                deviceManager.logger.info(StringTable.a(64060) + listOfDecryptedTags + StringTable.a(64061))
                ConfirmAction.APPROVE
            }
        }
    }

    /**
     * The second leg for interface 1. It rebuilds the encrypted payload from the final buffer and
     * reports it only when tag 193 holds 2048 or 1024 and the online authorization succeeded. In
     * every other case the listener is not called at all.
     */
    @Suppress("detekt.LongMethod")
    private fun performSecondLegForCardInsertTransaction(bufferData: ByteArray, listener: ProcessPaymentResponseListener, confirmAction: ConfirmAction) {

        val pinPad = pinpadManager.pinPad

        val tagCF7FTlv = TlvData2.find(bufferData, 193)
        val terminalVerificationResult = tagCF7FTlv.toInt()

        val pinpadDataReader = PinpadDataReader(pinPad, bufferData, deviceManager.logger)

        val unprocessedTags = pinpadDataReader.getEncTagsDes(EmvTagUtil.ONLINE_REQUEST_TAGS_BASIC)
        val login = pinpadDataReader.prepareAndPackDataBlock(
            bufferData,
            transactionType,
            transactionSelectedAccountType.accountTypeCode,
        )
        val algorithm = TransactionEncryptionType.TDEA_192_CBC_DHUK
        val hexStringKey = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
        val ksn = pinpadManager.ksn

        val transactionEncryptedData = TransactionEncryptedData(
            TransactionHelper.convertStringToByteArr(unprocessedTags),
            algorithm, null, login,
            TransactionHelper.hexStringToByteArray(ksn), hexStringKey, null,
        )

        if ((terminalVerificationResult == 2048 || terminalVerificationResult == 1024) &&
            onlineAuthorizationSuccessful
        ) {
            deviceManager.logger.info(StringTable.a(64074))

            // A failure in the listener shows a decline on the pinpad and is reported through
            // onError instead of being thrown back to startTransaction.
            try {
                listener.paymentResponseProcessed(confirmAction, transactionEncryptedData)
            } catch (e: Exception) {
                deviceManager.logger.info(StringTable.a(64075) + e)
                deviceManager.pinpadManager.showDeclined()
                deviceManager.logger.error(e.message)
                transactionMessageListener.onError(e)
            }
        }
    }

    /**
     * Ejects the card and restores the idle screen only while the pinpad is still connected. It is
     * called at the end of every path in startTransaction.
     */
    fun closeTransactionSession() {
        canCancelTransaction = false

        if (deviceManager.isPinPadConnected()) {
            deviceManager.logger.info(StringTable.a(64084))
            pinpadManager.pinPad.sendEject()
            pinpadManager.initScreen()
        }
    }

    /**
     * Sets useChip before cancelling, so that cancelAndCloseTransactionSession adds the chip error
     * to the cancellation.
     */
    private fun useChipAndCancelCurrentTransaction() {

        deviceManager.logger.info(StringTable.a(64082))
        deviceManager.pinpadManager.showAborted()

        useChip = true
        cancelTransactionFlow()
    }

    /**
     * Public entry point for cancelling. Before startTransaction runs, syncObject is null and the
     * call has no effect.
     */
    fun cancelTransaction() {
        cancelTransactionFlow()
    }

    /**
     * notify wakes a single waiter on the monitor. A second waiter sees the flag when its
     * one-second wait ends.
     */
    private fun cancelTransactionFlow() {
        syncObject?.let {
            synchronized(it) {
                shouldCancelTransaction = true
                (it as Object).notify()
            }
        }
    }

    private fun cancelAndCloseTransactionSession() {
        val pinPad = pinpadManager.pinPad

        try {
            // The pinpad is stopped differently depending on whether the listener reported a PIN
            // entry. A failure is only logged, so the cancel callbacks below still run.
            if (emvCallback.requiresPinEntry) {
                pinPad.stopPolling()
            } else {
                pinPad.sendQuery()
            }
        } catch (ex: java.lang.Exception) {
            deviceManager.logger.warn(ex.message)
        }

        if (useChip) {
            transactionMessageListener.onError(MirivoTransactionError.GeneralFailureException(message = StringTable.a(64053)))
        }
        onTransactionCancelledListener.onTransactionCancelled()
        closeTransactionSession()
    }

    /**
     * Every error path reports the error, then the cancellation, then resets the pinpad, in that
     * order.
     */
    private fun reportErrorAndCloseTransactionSession(e: Throwable) {
        deviceManager.logger.error(e)

        transactionMessageListener.onError(e)
        onTransactionCancelledListener.onTransactionCancelled()
        closeTransactionSession()
    }

    companion object {
        /**
         * Pause after the phone prompt, in milliseconds.
         */
        private const val TRANSACTION_WAIT_DURATION = 2000L
        /**
         * Compared with transaction.amount to decide whether the extra tag goes into the start
         * buffer.
         */
        private const val CVM_LIMIT = 50000
        /**
         * Length of each wait slice on the monitor, in milliseconds. It bounds how long a missed
         * wake-up can delay either loop.
         */
        private const val THREAD_DELAY = 1000L
    }
}
