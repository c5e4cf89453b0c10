/*
 * Drives a printer over a connector and can also set up a card-stripe reader and an RFID reader on
 * the same link. The companion init builds the singleton with a Printer on the connector's raw
 * streams; the instance's init then wraps the connector in a Channel. If that Channel reports
 * isConnected, printer, stripe reader and RFID reader each get their own subchannel; otherwise one
 * Printer runs on the Channel's streams. The connected and enabled flags gate printing, and
 * disconnect events mark the singleton DISCONNECTED and report failure through the callback.
 */
package com.velsario.iksdk.mirivo.device.printer

import app.rfid.RfidReader
import app.strings2.StringTable
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.listeners.PrintListener
import com.velsario.iksdk.core.log.Logger
import com.belrirex.sdk.mirivo.connectivity.AbstractConnector
import com.velsario.iksdk.mirivo.data.DeviceType
import com.velsario.iksdk.mirivo.data.PrinterState
import com.velsario.iksdk.mirivo.data.PrinterTypes
import com.velsario.iksdk.mirivo.data.ResultCallback
import com.velsario.iksdk.mirivo.device.printer.helper.CryptographyHelper
import com.velsario.iksdk.mirivo.device.printer.legacy.MirivoPrinterManager
import com.velsario.iksdk.mirivo.transaction.error.MirivoTransactionError
import emsr.EmsrReader
import java.io.IOException
import link.Channel
import link.Printer

class PrinterManager private constructor(
    private val connector: AbstractConnector,
    private val printer: Printer,
    private val connectResultCallback: ResultCallback<PrinterTypes>,
    private val logger: Logger = VelsaRioSDK.getInstance().logger
) : Printer.DisconnectListener {
    private var mConnector: AbstractConnector? = null
    private var mEMSR: EmsrReader? = null
    private var mRC663: RfidReader? = null
    private var mPrinterChannel: Channel.Subchannel? = null
    private var mRFIDChannel: Channel.Subchannel? = null
    private var mEMSRChannel: Channel.Subchannel? = null
    private var mProtocolAdapter: Channel? = null
    private var mPrinter: Printer? = null
    private var printerChannel: Channel.Subchannel? = null
    private var protocolAdapter: Channel? = null
    private var isPrinterConnected = false
    private var isPrinterEnabled = false
    fun getPrinter(): Printer {
        return printer
    }

    var printerState : PrinterState = PrinterState.UNKNOWN

    fun getPrinterChannel(): Channel.Subchannel? {
        return printerChannel
    }

    fun getProtocolAdapter(): Channel? {
        return protocolAdapter
    }

    @Throws(IOException::class)
    private fun setupEMSR() {
        // Opening subchannel 15 sits outside the try, so an IOException from it propagates to init
        // instead of being logged.
        mEMSRChannel = if (mProtocolAdapter != null) mProtocolAdapter!!.openChannel(15) else null
        try {
            if (mEMSRChannel != null) {
                // The channel is flushed and then disconnected before the reader is built on its
                // streams.
                mEMSRChannel!!.flush()
            }
            if (mEMSRChannel != null) {
                mEMSRChannel!!.disconnect()
            }
            mEMSR =
                EmsrReader(mEMSRChannel?.inputStream, mEMSRChannel?.outputStream)
            // The key is loaded only when status 1 reports no error and a status equal to
            // PRODUCT_CONFIG_LOCK; with the constant at 0, both key-block arguments become 0 + 1 =
            // 1.
            val ms: EmsrReader.MsrStatus = mEMSR!!.getStatus(1)
            if (!ms.hasError && ms.status == PRODUCT_CONFIG_LOCK) {
                logger.info(StringTable.get(16689))
                val key: ByteArray = CryptographyHelper.createKeyExchangeBlock(
                    0xFF,
                    PRODUCT_CONFIG_LOCK + 1,
                    PRODUCT_CONFIG_LOCK + 1,
                    CryptographyHelper.AES_DATA_KEY_BYTES,
                    null
                )
                mEMSR!!.loadKey(key)
            }
            mEMSR!!.setMode(2)
            mEMSR!!.reset()
            logger.info(StringTable.get(16690))
        } catch (e: IOException) {
            if (mEMSR != null) {
                mEMSR!!.close()
            }
            mEMSR = null
            logger.error(StringTable.get(16691), e)
        }
    }

    @Throws(IOException::class)
    private fun setupProtocolMode() {
        // In protocol mode the printer talks through subchannel 1, not the Channel's own streams.
        mPrinterChannel = if (mProtocolAdapter != null) mProtocolAdapter!!.openChannel(1) else null
        mPrinter =
            Printer(
                mPrinterChannel?.inputStream,
                if (mPrinterChannel != null) mPrinterChannel!!.outputStream else null
            )
        setupEMSR()
        setupRFID()
    }

    @Throws(IOException::class)
    private fun setupRFID() {
        // Subchannel 13 follows the same flush, disconnect, build sequence as the stripe reader,
        // and an IOException after opening leaves mRC663 null.
        mRFIDChannel = if (mProtocolAdapter != null) mProtocolAdapter!!.openChannel(13) else null
        try {
            if (mRFIDChannel != null) {
                mRFIDChannel!!.flush()
            }
            if (mRFIDChannel != null) {
                mRFIDChannel!!.disconnect()
            }
            mRC663 =
                RfidReader(mRFIDChannel?.inputStream, mRFIDChannel?.outputStream)
            mRC663!!.setAddress()
            logger.info(StringTable.get(16692))
        } catch (e: IOException) {
            if (mRC663 != null) {
                mRC663!!.close()
            }
            mRC663 = null
            logger.error(StringTable.get(16693), e)
        }
    }

    @Throws(IOException::class)
    private fun setupRawMode() {
        // Only read, the value is not used further
        val enabled = Printer.enabled
        // mProtocolAdapter must already be set, which init does before choosing a mode.
        mPrinter = Printer(mProtocolAdapter!!.inputStream, mProtocolAdapter!!.outputStream)
    }

    /**
     * Only the connector is closed and the flags cleared; printerState is left as it was.
     */
    fun close() {
        try {
            if (mConnector != null) {
                mConnector!!.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        isPrinterConnected = false
        isPrinterEnabled = false
    }

    fun deviceSupportsPrint(deviceType: DeviceType): Boolean {
        // Either condition is enough: a PRINTER type is true even when printing is disabled, and
        // any type is true while isPrinterEnabled is set.
        return deviceType == DeviceType.PRINTER || isPrinterEnabled
    }

    val isPaired get() = isPrinterConnected

    @Throws(IOException::class)
    fun init(mConnector: AbstractConnector) {
        logger.info(StringTable.get(16696))
        this.mConnector = mConnector
        // Only read, the value is not used further
        val debug = Channel.debug
        mProtocolAdapter = Channel(mConnector.inputStream, mConnector.outputStream)
        // isConnected chooses the mode: true opens the three subchannels, false puts mPrinter
        // straight on the adapter.
        if (mProtocolAdapter!!.isConnected) {
            /* Work in PROTOCOL mode */
            logger.info(StringTable.get(16697))
            setupProtocolMode()
        } else { /* Work in RAW mode */
            logger.info(StringTable.get(16698))
            setupRawMode()
        }
        // These flags are set only after the mode setup returns, so an exception from setup leaves
        // the manager unpaired.
        isPrinterConnected = true
        printerState = PrinterState.CONNECTED
        isPrinterEnabled = true
        // Disconnect events come from mPrinter, the printer built in setup, not from the one
        // passed to the constructor.
        mPrinter!!.setListener(this@PrinterManager)
    }

    override fun onDisconnect() {
        // The state change goes to the current singleton; without one, neither the flag nor the
        // callback is touched.
        instance?.let {
            it.printerState = PrinterState.DISCONNECTED
            isPrinterConnected = false
            connectResultCallback.onFailure(StringTable.get(16699),null)
        }
    }

    fun printCustomerReceipt(json: String, listener: PrintListener?) {
        try {
            // isPaired is true only after init and until close or a disconnect event.
            if (isPaired) {
                // Output goes through the constructor's printer, which sits on the connector's raw
                // streams.
                printer.beginPrint()
                val mirivoPrinterManager = MirivoPrinterManager()
                // The JSON is turned into printable bytes before anything is sent, so a parsing
                // failure reaches the catch below.
                val result = mirivoPrinterManager.populateTaggedText(json)
                printer.printBytes(result)
                // Feed paper to leave a gap after the printout
                printer.feed(110)
                printer.endPrint()
                listener?.onSuccess()
            } else {
                listener?.onFailure(MirivoTransactionError.NotConnectedException())
            }
        } catch (e: Exception) {
            logger.error("${StringTable.get(16701)}${e.message}",e)
            listener?.onFailure(e)
        }
    }

    fun isPrinterEnabled(): Boolean {
        return isPrinterEnabled
    }

    /**
     * Both setters write the same flag that deviceSupportsPrint and the companion getters read.
     */
    fun setEnablePrinter(enable: Boolean) {
        isPrinterEnabled = enable
    }

    fun setPrinterEnabled(isPrinterEnabled: Boolean) {
        this.isPrinterEnabled = isPrinterEnabled
    }

    companion object {
        private const val PRODUCT_CONFIG_LOCK = 0
        private var instance: PrinterManager? = null
        /**
         * All three companion queries return false when no singleton exists.
         */
        val isPrinterConnected get() = instance?.isPrinterConnected ?: false
        val isPrinterEnabled: Boolean
            get() {
                if (instance != null) {
                    return instance!!.isPrinterEnabled()
                }
                return false
            }
        fun supportsPrinting() = instance?.isPrinterEnabled()?:false

        @Synchronized
        @Throws(IOException::class)
        fun init(connector: AbstractConnector,
                 connectResultCallback: ResultCallback<PrinterTypes>) : PrinterManager {
            // Every call builds a new manager and replaces the old one without closing it.
            instance = PrinterManager(
                connector = connector,
                printer = Printer(connector.getInputStream(), connector.getOutputStream()),
                connectResultCallback = connectResultCallback)
            return instance!!
        }

        fun release() {
            if (instance != null) {
                // The connector is closed only while connected; the singleton is cleared either
                // way.
                if (instance!!.isPrinterConnected) {
                    instance!!.close()
                }
            }
            instance = null
        }

        fun getInstance(): PrinterManager {
            // Throws NullPointerException before init or after release.
            return instance!!
        }
    }
}
