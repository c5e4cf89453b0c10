/*
 * Receives pinpad callbacks for a transaction and turns them into device states, messages and
 * error objects. onUpdateUserInterface and onOnlineAuthorisationRequest set progress flags (card
 * read, PIN required, PIN entered). onTransactionFinish later consults these flags, through
 * readNewTransactionError, to choose the error to record. It then appends the raw result to
 * transactionBuffer and notifies a thread waiting on it. The private-set flags are only ever set
 * to true inside this class.
 */
package com.velsario.iksdk.mirivo.transaction

import app.strings2.StringTable
import tlv.TlvData2
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.enums.TransactionError
import com.velsario.iksdk.core.transaction.interfaces.TransactionMessageListener
import com.velsario.iksdk.mirivo.device.MirivoDeviceManager
import com.velsario.iksdk.mirivo.device.PinpadManager
import com.velsario.iksdk.mirivo.transaction.error.MirivoTransactionError
import com.velsario.iksdk.mirivo.transaction.error.getMirivoReasonError
import com.velsario.iksdk.mirivo.transaction.helpers.TransactionHelper
import pinpad.link.PinpadClient
import java.io.ByteArrayOutputStream
import java.io.IOException

class MirivoEmvListener(
    private val listener: TransactionMessageListener,
    private val deviceManager: MirivoDeviceManager,
    private val processOnlineAuthorizationRequest: (ByteArray?) -> Unit
) : PinpadClient.TransactionListener {
    /**
     * Only callbacks in this class change these flags; outside code can read them.
     */
    var transactionCancelled = false
        private set
    var cardReadSuccessfully = false
        private set
    var requiresPinEntry = false
        private set
    var hasEnteredPin = false
        private set
    var seePhoneShown = false
        private set
    var transactionError: Throwable? = null
    var transactionTimedOut = false
    /**
     * Receives each final result and also serves as the monitor that onTransactionFinish notifies.
     */
    val transactionBuffer = ByteArrayOutputStream()

    /**
     * Lazy, so deviceManager.pinpadManager is read on first use by a callback rather than at
     * construction.
     */
    private val pinpadManager: PinpadManager by lazy { deviceManager.pinpadManager }

    /**
     * The high byte selects the outcome, and for outcome 0 the low byte is a reason code. For
     * example, 0x0103 gives outcome 1 (timeout), while 0x0005 gives outcome 0 with reason 5. A
     * null tag or an unlisted outcome leaves every field unchanged.
     */
    private fun readNewTransactionError(tlv: TlvData2?) {
        tlv?.let {
            val error = it.intValue() shr 8
            deviceManager.logger.info(StringTable.lookup(24471) + error)
            when (error) {
                0 -> {
                    transactionCancelled = true
                    pinpadManager.showCancelled()
                    val code = it.intValue() and 0xFF
                    deviceManager.logger.info(StringTable.lookup(24472) + code)
                    val reason = getMirivoReasonError(code)
                    // Only a MirivoTransactionError reason is kept; any other result leaves
                    // transactionError as it was.
                    if (reason is MirivoTransactionError) {
                        transactionError = reason
                    }
                }

                1 -> {
                    transactionTimedOut = true
                    transactionCancelled = true
                    pinpadManager.showCancelled()
                    // Checks run in order: an unread card is reported first, then a pending PIN,
                    // and only otherwise a generic timeout.
                    transactionError = if (!cardReadSuccessfully) {
                        MirivoTransactionError.ReadCardFailureException()
                    } else if (requiresPinEntry && !hasEnteredPin) {
                        MirivoTransactionError.PinTimeOutException()
                    } else MirivoTransactionError.TransactionTimeOutException()
                }

                2 -> {
                    transactionCancelled = true
                    pinpadManager.showCancelled()
                    transactionError = if (requiresPinEntry && !hasEnteredPin) {
                        MirivoTransactionError.PinTimeOutException()
                    } else MirivoTransactionError.TransactionCancelledException()
                }

                3 -> transactionError = MirivoTransactionError.TransactionCardBlockedException()
                // Outcome 4 counts as success only if the card was read; otherwise it is handled
                // as a cancelled read failure.
                4 -> if (cardReadSuccessfully) {
                    pinpadManager.showSuccessful()
                    pinpadManager.beepSuccess()
                } else {
                    transactionCancelled = true
                    pinpadManager.showCancelled()
                    transactionError = MirivoTransactionError.ReadCardFailureException()
                }

                5 -> transactionError = MirivoTransactionError.PinTimeOutException()
                99 -> transactionError = MirivoTransactionError.ReadCardFailureException()
                // Reached only when intValue is between 0x100000 and 0x1000FF, since the value is
                // shifted right by eight first.
                4096 -> {
                    transactionCancelled = true
                    pinpadManager.showCancelled()
                    transactionError = MirivoTransactionError.TryAgainException()
                }
            }
        }
    }

    private fun readTransactionError(code: Int, tlv: TlvData2?) {
        if (code == 4096) {
            transactionCancelled = true
            transactionError = TransactionError.Cancelled.error
        } else if (tlv != null) {
            val error = tlv.intValue() shr 8
            deviceManager.logger.info(StringTable.lookup(24473) + error)
            when (error) {
                1 -> {
                    transactionTimedOut = true
                    transactionError = if (!cardReadSuccessfully) {
                        TransactionError.CardWasNotPresented.error
                    } else if (requiresPinEntry && !hasEnteredPin) {
                        TransactionError.PinEntryTimeOut.error
                    } else TransactionError.Declined.error
                }

                2 -> {
                    transactionCancelled = true
                    transactionError = if (requiresPinEntry && !hasEnteredPin) {
                        TransactionError.PinEntryCancelled.error
                    } else TransactionError.Cancelled.error
                }
            }
        }
    }

    private fun logDataRequest(data: ByteArray?, key: String) {
        val tlvData = TlvData2.parseList(data)
        deviceManager.logger.info(key + StringTable.lookup(24468))
        deviceManager.logger.info(StringTable.lookup(24469) + tlvData + StringTable.lookup(24470))
    }

    /**
     * Logs the offered applications and replies with sendDelay(0); an IOException is logged, not
     * rethrown.
     */
    override fun onApplicationSelection(data: ByteArray?) {
        val tlvData = TlvData2.parseList(data)
        val pinPad = pinpadManager.pinPad
        deviceManager.logger.info(StringTable.lookup(24474) + tlvData)

        try {
            pinPad.sendDelay(0)
        } catch (e: IOException) {
            deviceManager.logger.error(e)
        }
    }

    override fun onContactlessApplicationSelection(data: ByteArray?) {
        val tlvData = TlvData2.parseList(data)
        val pinPad = pinpadManager.pinPad
        deviceManager.logger.info(StringTable.lookup(24475) + tlvData)

        try {
            // Only the first top-level tag 111 is used: the value of tag 132 nested in it is sent
            // with sendPacket15. Without tag 111, nothing is sent.
            for (tlv in tlvData) {
                if (tlv.tag().number() == 111) {
                    pinPad.sendPacket15(TlvData2.find(tlv.value(), 132).value())
                    break
                }
            }
        } catch (e: IOException) {
            deviceManager.logger.error(e)
        }
    }

    override fun onDCCRequest(bytes: ByteArray?) {
        logDataRequest(bytes, StringTable.lookup(24476))
    }

    override fun onPinRequest(bytes: ByteArray?) {
        logDataRequest(bytes, StringTable.lookup(24477))
    }

    override fun onUpdateUserInterface(
        transactionBitmap: Int,
        state: Int,
        data: Int
    ) {
        deviceManager.logger.info(
            StringTable.lookup(24482) + transactionBitmap + StringTable.lookup(24483) + state +
                    StringTable.lookup(24484) + data
        )

        val logger = deviceManager.logger
        val strUI = pinpadManager.transactionIdToMessage(transactionBitmap)
        logger.info(StringTable.lookup(24485) + strUI)


        // Stays null for bitmaps without a device state, such as 0x1E and 0x20, which then lead to
        // a progress message instead.
        var currentState: DeviceState? = null
        when (transactionBitmap) {
            0x0000_0009 -> {
                requiresPinEntry = true
                currentState = DeviceState.EnterPin
            }

            0x0000_0010, 0x00000017 -> {
                cardReadSuccessfully = true
                currentState = DeviceState.RemoveCard
            }

            0x0000_0015 -> currentState = DeviceState.PresentCard
            0x0000_001D -> currentState = DeviceState.InsertCard
            0x0000_001E -> {
                try {
                    pinpadManager.showPleaseWait()
                } catch (e: Exception) {
                    deviceManager.logger.error(e)
                }

            }

            0x0000_0020 -> {
                seePhoneShown = true
            }

            0x0000_0800 -> currentState = DeviceState.APPROVED
        }

        // Checked after the bitmap, so state 2 overrides any mapped state. For example, bitmap
        // 0x15 with state 2 reports ReadingCard, not PresentCard.
        if (state == 2) {
            currentState = DeviceState.ReadingCard
        }

        if (state == 22) {
            cardReadSuccessfully = true
        }

        if (currentState != null) {
            listener.onDeviceStateChange(currentState)
        } else {
            listener.onMessage(TransactionHelper.getProgressMsg(transactionBitmap))
        }
    }

    override fun onTransactionFinish(res: ByteArray?) {
        val resTlv = TlvData2.parseList(res)
        deviceManager.logger.info(StringTable.lookup(24478) + resTlv)
        // result code tag
        val resCode = TlvData2.find(res, 193).intValue()
        deviceManager.logger.info(StringTable.lookup(24480) + resCode)
        deviceManager.logger.info(StringTable.lookup(24481) + cardReadSuccessfully)
        // 0x0800 is handled as success; any other value reads reason tag 196 and may record an
        // error.
        when (resCode) {
            0x0800 -> {
                pinpadManager.showSuccessful()
                pinpadManager.beepSuccess()
            }

            else -> {
                // reason code tag
                val resData = TlvData2.find(res, 196)
                readNewTransactionError(resData)
            }
        }
        // notify requires holding this monitor, and the cast exposes notify, which Kotlin's Any
        // lacks. The error fields are set before this block, so the woken thread finds them
        // already filled.
        synchronized(this.transactionBuffer) {
            try {
                if (res != null) transactionBuffer.write(res)
                (transactionBuffer as java.lang.Object).notify()
            } catch (e: IOException) {
                deviceManager.logger.warn(e.message)
            }
        }
    }

    /**
     * Set first, so a later timeout with PIN required is no longer reported as a PIN timeout.
     */
    override fun onOnlineAuthorisationRequest(bytes: ByteArray?) {
        hasEnteredPin = true
        processOnlineAuthorizationRequest(bytes)
    }

}
