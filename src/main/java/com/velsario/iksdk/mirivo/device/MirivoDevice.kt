/*
 * Adapts the pin pad behind MirivoDeviceManager to the core Device contracts for payments,
 * receipts and pairing. A payment runs in a fixed order. First both listeners are set. Then
 * startTransaction builds the session and queues device configuration on the manager's executor,
 * and a successful configuration starts the session. processPaymentResponse passes it the
 * authorization response, and transactionComplete or close ends it. The listeners and the session
 * are plain mutable fields read by both caller threads and the executor task.
 */
package com.velsario.iksdk.mirivo.device


import com.velsario.iksdk.core.Device
import com.velsario.iksdk.core.enums.DeviceState
import com.velsario.iksdk.core.extensions.PairedDevice
import com.velsario.iksdk.core.extensions.PinEntryDevice
import com.velsario.iksdk.core.extensions.PrinterDevice
import com.velsario.iksdk.core.io.binlist.BinListSdkRepository
import com.velsario.iksdk.core.io.printservice.exceptions.PrinterNotSupported
import com.velsario.iksdk.core.io.transactionservice.models.AuthorizeResponse
import com.velsario.iksdk.core.io.transactionservice.models.ConfirmAction
import com.velsario.iksdk.core.listeners.CardResultListener
import com.velsario.iksdk.core.listeners.PairingListener
import com.velsario.iksdk.core.listeners.PrintListener
import com.velsario.iksdk.core.listeners.ProcessPaymentResponseListener
import com.velsario.iksdk.core.storage.EMVConfigDataSource
import com.velsario.iksdk.core.transaction.interfaces.TransactionCanceledListener
import com.velsario.iksdk.core.transaction.interfaces.TransactionMessageListener
import com.velsario.iksdk.core.transaction.models.Transaction
import com.velsario.iksdk.mirivo.connectivity.BluetoothDeviceAdapter
import com.velsario.iksdk.mirivo.data.ResultCallback
import com.velsario.iksdk.mirivo.transaction.MirivoEmvListener
import com.velsario.iksdk.mirivo.transaction.MirivoTransaction

import app.strings2.StringTable

/**
 * Routes pin entry and printing to deviceManager and pairing to bluetoothDeviceAdapter. It holds
 * at most one MirivoTransaction at a time.
 */
class MirivoDevice(
    private val deviceManager: MirivoDeviceManager,
    private val bluetoothDeviceAdapter: BluetoothDeviceAdapter
) : Device(),
    PinEntryDevice,
    PairedDevice,
    PrinterDevice {
    /**
     * Set only by a non-refund startTransaction and cleared only by close and transactionComplete.
     */
    private var mirivoTransaction: MirivoTransaction? = null
    /**
     * Dropped by close, so it must be set again before the next startTransaction, which
     * dereferences it with !!.
     */
    private var transactionMessageListener: TransactionMessageListener? = null
    private var transactionCancelledListener: TransactionCanceledListener? = null

    companion object {
        @JvmField
        val MIRIVO_CONFIG_LIST: String? = null
        @JvmField
        val HARDWARE_PREFIX: String? = null
        @JvmField
        val MESSAGE_REFUND_ERROR: String? = null

        init {
            // Initialises the string constants declared above
            StringTable.a(MirivoDevice::class.java, 874)
        }
    }

    /**
     * Runs on deviceManager.executor. Both callbacks read the fields when configuration finishes,
     * not when it was queued. If close or transactionComplete cleared mirivoTransaction in the
     * meantime, the safe call starts nothing.
     */
    private fun configureDeviceAndStartTransaction(transactionId: String?) {
        val logger = this.deviceManager.logger
        logger.info(StringTable.a(44263) + transactionId)
        this.deviceManager.configureDevice(object :
            ResultCallback<Unit> {
            override fun onSuccess(result: Unit) {
                this@MirivoDevice.transactionMessageListener?.apply {
                    onMessage(StringTable.a(51988))
                    onDeviceStateChange(DeviceState.DEVICE_CONFIGURED)
                }
                this@MirivoDevice.mirivoTransaction?.startTransaction()
            }

            // A failure only reports the throwable; the session stays in mirivoTransaction until
            // close or transactionComplete clears it.
            override fun onFailure(message: String?, throwable: Throwable?) {
                this@MirivoDevice.transactionMessageListener?.apply {
                    onError(throwable)
                }
            }
        }, transactionId)
    }

    /**
     * Does nothing without a session and keeps the reference, so close or transactionComplete is
     * still needed afterwards.
     */
    override fun cancelTransaction() {
        mirivoTransaction?.cancelTransaction()
    }

    override fun close() {
        this.mirivoTransaction?.closeTransactionSession()
        this.mirivoTransaction = null
        transactionCancelledListener = null
        this.transactionMessageListener = null
    }

    override fun getCurrentKSN(): String {
        return deviceManager.pinpadManager.ksn
    }

    /**
     * Returns a fixed table prefix followed by whatever deviceInfo.h() returns.
     */
    override fun getDeviceId(): String {
        val serial = deviceManager.deviceInfo.h()
        return StringTable.a(44265) + serial
    }

    override fun isPaired(): Boolean {
        return deviceManager.isPinPadConnected()
    }

    /**
     * True only when the pin pad is connected and deviceInfo.i() returns 7. Each of the three
     * outcomes logs its own message. printTransaction checks pinpadManager instead of this
     * property.
     */
    override val isPrinterSupported: Boolean get() {
        return if (isPaired()) {
            if (deviceManager.deviceInfo.i() == 7) {
                deviceManager.logger.info(StringTable.a(44266))
                true
            } else {
                deviceManager.logger.info(StringTable.a(44267))
                false
            }
        } else {
            deviceManager.logger.info(StringTable.a(44268))
            false
        }
    }

    override fun pairDevice(address: String?, listener: PairingListener) {
        bluetoothDeviceAdapter.connectToDevice(address, listener)
    }

    override fun printTransaction(
        transactionLog: String,
        listener: PrintListener,
        headerImageScale: Float,
        disableCutter: Boolean
    ) {
        // Throws before anything is sent to the pin pad.
        if (!deviceManager.pinpadManager.isPrinterSupported()) {
            throw PrinterNotSupported()
        }
        deviceManager.pinpadManager.printCustomerReceipt(transactionLog ?: StringTable.a(44270), listener)
    }

    override fun processPaymentResponse(
        response: AuthorizeResponse,
        listener: ProcessPaymentResponseListener
    ) {
        // Without a session the listener still gets an answer: CANCEL with a null second argument.
        this.mirivoTransaction?.let {
            it.setFirstLegResponse(response, listener)
        } ?: listener.paymentResponseProcessed(ConfirmAction.CANCEL, null)
    }

    override fun startTransaction(
        transaction: Transaction,
        listener: CardResultListener,
        binDao: BinListSdkRepository?,
        emvConfigDataSource: EMVConfigDataSource
    ) {
        // A refund is turned away at once: no session is built, and any existing mirivoTransaction
        // is left as it was.
        if (transaction.isRefund()) {
            transactionMessageListener!!.onMessage(StringTable.a(44278))
            transactionCancelledListener!!.onTransactionCancelled()
        } else {
            // Both listeners must already be set, and binDao must be non-null, or this throws
            // NullPointerException. The factory lambda reads transactionMessageListener when it is
            // invoked, so the listener must still be set at that point.
            this.mirivoTransaction = MirivoTransaction(
                deviceManager = deviceManager,
                transaction = transaction,
                cardResultListener = listener,
                transactionMessageListener = transactionMessageListener!!,
                onTransactionCancelledListener = transactionCancelledListener!!,
                emvListenerFactory = { callback ->
                    MirivoEmvListener(
                        listener = transactionMessageListener!!,
                        deviceManager,
                        callback
                    )
                },
                binListRepository = binDao!!
            )
            // The extraConfig value under the table key is converted with toString and passed to
            // configureDevice as the transactionId; a missing entry gives null.
            val deviceId =
                emvConfigDataSource.extraConfig.get(StringTable.a(44279))?.toString()
            val logger = deviceManager.logger
            logger.info(StringTable.a(44280) + deviceId)
            // Reported before the task is queued, so listeners see CONFIGURE_DEVICE before
            // DEVICE_CONFIGURED.
            transactionMessageListener?.onDeviceStateChange(
                DeviceState.CONFIGURE_DEVICE
            )
            // Returns as soon as the task is submitted; configuration and the session start happen
            // on the executor thread.
            deviceManager.executor.submit(Runnable { configureDeviceAndStartTransaction(deviceId) })
        }
    }

    override fun setAccountType(accountType: Int, guiDisabled: Boolean) {
        // Account type selection is not used by this device
    }

    override fun setTransactionCanceledListener(listener: TransactionCanceledListener) {
        this.transactionCancelledListener = listener
    }

    override fun setTransactionMessageListener(listener: TransactionMessageListener) {
        this.transactionMessageListener = listener
    }

    /**
     * Reports APPROVED and closes the session only when one exists. The reference is cleared
     * either way, so a second call does nothing.
     */
    override fun transactionComplete() {
        if (this.mirivoTransaction != null) {
            this.transactionMessageListener?.onDeviceStateChange(DeviceState.APPROVED)
            this.mirivoTransaction?.closeTransactionSession()
        }
        this.mirivoTransaction = null
    }

    /**
     * Releases only the pin pad; the session and listeners stay until close or
     * transactionComplete.
     */
    override fun unpairDevice() {
        deviceManager.releasePinPad()
    }
}
