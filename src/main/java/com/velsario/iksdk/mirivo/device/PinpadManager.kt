/*
 * Drives one connected pinpad terminal: on connection it reads device details and sets up the
 * screen, then offers beeps, text screens, a menu read, backlight control and receipt printing on
 * top of a PinpadClient. The companion holds one current manager. Its init builds a PinpadClient
 * from the connector's streams, and the constructor runs the whole setup at once, reporting
 * success or failure through the given callback. deviceInfo and bluPadType are filled during that
 * setup, so members that read them need a successful init first. Teardown goes through the
 * companion release, either called directly or triggered by the client's release listener, which
 * then notifies the registered disconnect listeners.
 */
package com.velsario.iksdk.mirivo.device

import com.mirivo.pinpad.PinpadException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.io.printservice.models.PrintLine
import com.velsario.iksdk.core.listeners.PrintListener
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.printing.helper.MicroservicesRenderer
import com.belrirex.sdk.mirivo.connectivity.AbstractConnector
import com.velsario.iksdk.mirivo.connectivity.OnPinPadDisconnectCallback
import com.velsario.iksdk.mirivo.data.BluPadType
import com.velsario.iksdk.mirivo.data.ResultCallback
import com.velsario.iksdk.mirivo.device.printer.ReceiptPrintingRepository
import com.velsario.iksdk.mirivo.device.printer.legacy.MirivoPrinterManager
import com.velsario.iksdk.mirivo.transaction.error.MirivoTransactionError
import pinpad.link.KeyStatus
import pinpad.link.PinpadClient
import pinpad.link.TerminalInfo
import app.strings2.StringTable
import java.io.IOException
import java.util.Calendar
import java.util.regex.Pattern

/**
 * The constructor is private, so instances come only from the companion init. The logger default
 * is taken from the SDK singleton when the constructor is called.
 */
class PinpadManager private constructor(
    private val connector: AbstractConnector,
    private val pinpad: PinpadClient,
    connectResultCallback: ResultCallback<BluPadType>,
    private val logger: Logger = VelsaRioSDK.getInstance().logger,
) {

    /**
     * Set once by initialisePinPadDevice. If readDeviceInfo throws, it stays uninitialised and any
     * read throws UninitializedPropertyAccessException, which is why deviceSupportsPrinting checks
     * isInitialized.
     */
    internal lateinit var deviceInfo: TerminalInfo
        private set
    /**
     * Unlike deviceInfo, its setter is not private, so module code can overwrite the detected
     * type, which changes isDeviceSubTypeBluPad5000 and isPrinterSupported.
     */
    internal lateinit var bluPadType: BluPadType

    /**
     * A plain list with no locking. The same listener added twice is notified twice, and remove
     * drops one occurrence per call.
     */
    private val disconnectListeners: MutableList<OnPinPadDisconnectCallback> = mutableListOf()

    /**
     * Setup runs inside the constructor, so the callback fires before the companion assigns
     * instance. A callback that calls getInstance sees the previous manager or gets a
     * NullPointerException.
     */
    init {
        initialisePinPadDevice(connectResultCallback)

    }

    /**
     * The device counts as BLUPAD5000 if the table pattern matches anywhere in the model string
     * (find, not a full match); otherwise it is BLUPAD50. Only exceptions inside the try map to
     * UNKNOWN. A bad pattern or a failing model() call above escapes to initialisePinPadDevice,
     * which reports it as a connect failure.
     */
    private fun getBluPadType(deviceInfo: TerminalInfo): BluPadType {
        val pattern = Pattern.compile(StringTable.a(64214))
        val matcher = pattern.matcher(deviceInfo.model())
        val bluPadType: BluPadType

        try {
            bluPadType = if (matcher.find()) {
                logger.info(StringTable.a(64215))
                BluPadType.BLUPAD5000
            } else {
                logger.info(StringTable.a(64216))
                BluPadType.BLUPAD50
            }
        } catch (e: Exception) {
            logger.error(e)
            return BluPadType.UNKNOWN
        }
        return bluPadType
    }

    /**
     * Runs the steps in order and stops at the first exception: release listener, device info,
     * type detection, key status logging, screen init, clock set. A failure is logged and passed
     * to onFailure with its message, so onSuccess runs only after every step has passed.
     */
    private fun initialisePinPadDevice(connectResultCallback: ResultCallback<BluPadType>) {
        try {
            PinpadClient.setDebug(false)
            // While this is still the current instance, this calls the companion release(), which
            // disconnects, closes the connector and clears the instance. Listeners are told only
            // afterwards.
            pinpad.setReleaseListener {
                if (instance === this@PinpadManager) release()
                notifyDisconnectListeners()
            }
            // Must come before type detection and logging, since both read deviceInfo.
            deviceInfo = pinpad.readDeviceInfo()
            logDeviceInfo(deviceInfo)

            bluPadType = getBluPadType(deviceInfo)

            // The key versions are only logged and do not affect the outcome.
            val status: KeyStatus = pinpad.readKeyStatus()
            logger.info("${StringTable.a(64218)}${status.keyVersion()}")
            logger.info("${StringTable.a(64217)}${status.encryptedKeyVersion()}")
            logger.info(StringTable.a(64220))

            initScreen()
            logger.info(StringTable.a(64221))

            // Sets the device clock from the host's current local time just before success is
            // reported.
            pinpad.setClock(Calendar.getInstance())
            connectResultCallback.onSuccess(bluPadType)
        } catch (e: Exception) {
            logger.error(e)
            connectResultCallback.onFailure(e.message, e)
        }
    }

    private fun logDeviceInfo(deviceInfo: TerminalInfo) {
        logger.info(StringTable.a(64223))
        val deviceType = deviceInfo.deviceType()
        logger.info("${StringTable.a(64224)}$deviceType")
        logger.info(StringTable.a(64225) + deviceInfo.version())
        logger.info(StringTable.a(64226) + deviceInfo.ksn())
        logger.info(StringTable.a(64227) + deviceInfo.model())
        logger.info(StringTable.a(64228) + deviceInfo.firmwareVersion())
        logger.info(StringTable.a(64229) + deviceInfo.deviceName())
    }

    /**
     * Iterates the live list, so a listener must not add or remove listeners from inside
     * onPinPadDisconnect, or iteration throws ConcurrentModificationException.
     */
    private fun notifyDisconnectListeners() {
        for (listener in disconnectListeners) {
            listener.onPinPadDisconnect()
        }
    }

    fun addPinpadListener(listener: OnPinPadDisconnectCallback) {
        disconnectListeners.add(listener)
    }

    /**
     * Each beep helper blocks the calling thread with Thread.sleep after its pinpad calls, so it
     * should not run on a thread that must stay responsive.
     */
    fun beepAttention() {
        pinpad.beep(2000, 250, 50)
        Thread.sleep(250L)
    }

    /**
     * Five identical beeps, each followed by a 20 ms pause, so the caller sleeps 100 ms in total
     * on top of the beep calls themselves.
     */
    fun beepFailure() {
        pinpad.beep(2000, 100, 100)
        Thread.sleep(20L)
        pinpad.beep(2000, 100, 100)
        Thread.sleep(20L)
        pinpad.beep(2000, 100, 100)
        Thread.sleep(20L)
        pinpad.beep(2000, 100, 100)
        Thread.sleep(20L)
        pinpad.beep(2000, 100, 100)
        Thread.sleep(20L)
    }

    fun beepSuccess() {
        pinpad.beep(5300, 500, 50)
        Thread.sleep(500L)
    }

    /**
     * Every show method that displays text calls this first, so each message starts from the same
     * reset state.
     */
    fun clearScreen() {
        pinpad.setOption2(false)
        pinpad.setCheck(-1)
        pinpad.setRegionRows(0)
    }

    /**
     * Renders a PrintLine JSON list to one string with MicroservicesRenderer and writes it in a
     * single call between printer mode on and off. Malformed JSON throws from Gson before printer
     * mode is touched, and only a PinpadException from the write is caught.
     */
    fun convertJsonAndPrintWithStyle(jsonString: String) {
        val gson = Gson()
        // The TypeToken subclass keeps the List<PrintLine> element type, which Gson would
        // otherwise lose to erasure.
        val printLinesType = object : TypeToken<List<PrintLine>>() {}.type
        val receiptLines: List<PrintLine> = gson.fromJson(jsonString, printLinesType)

        val renderer = MicroservicesRenderer(receiptLines)
        val report = renderer.generateReport()
        pinpad.setPrinterMode(true)
        try {
            pinpad.writeStringLine(report)
            pinpad.setPrinterMode(false)
        } catch (e: PinpadException) {
            e.printStackTrace()
        }
    }

    /**
     * Read live from deviceInfo on each access, so it throws if device info was never read.
     */
    val ksn: String get() {
        return deviceInfo.ksn()
    }

    /**
     * Exposes the underlying client for commands not wrapped here. Callers then share the same
     * streams with this manager.
     */
    val pinPad: PinpadClient get() {
        return this.pinpad
    }

    /**
     * Chooses the graphics command from the reported line count: above 64 sends 32 and 8, above 32
     * sends 16 and 4, otherwise 16 and 2. For example, 48 lines gives 16 and 4, while exactly 32
     * gives 16 and 2.
     */
    fun initScreen() {
        pinpad.sendFinish()
        pinpad.setTouchEnabled(false)
        if (pinpad.getLineCount() > 64) {
            pinpad.sendGraphicsCommand(0, 0, 32, 8, 0, 0)
        } else if (pinpad.getLineCount() > 32) {
            pinpad.sendGraphicsCommand(0, 0, 16, 4, 0, 0)
        } else {
            pinpad.sendGraphicsCommand(0, 0, 16, 2, 0, 0)
        }
    }

    fun isDeviceSubTypeBluPad5000(): Boolean = bluPadType == BluPadType.BLUPAD5000

    /**
     * True for the detected BLUPAD5000 type or when deviceType is 7, so a model that failed the
     * pattern can still qualify. It reads deviceInfo, which must be initialised.
     */
    fun isPrinterSupported(): Boolean = isDeviceSubTypeBluPad5000() || deviceInfo.deviceType() == 7

    /**
     * Prints the customer receipt using the provided receipt data.
     * Handles errors and logging, and notifies the listener of the result.
     * @param receiptJson The receipt data to print.
     * @param listener The print listener to notify the result.
     */
    fun printCustomerReceipt(
        receiptJson: String,
        listener: PrintListener?,
    ) {
        try {
            // An empty string skips printing entirely: the backlight and screen return to idle and
            // the listener gets TryAgainException.
            if (receiptJson.isEmpty()) {
                logger.error(StringTable.a(64237))
                turnOffBacklight()
                initScreen()
                listener?.onFailure(MirivoTransactionError.TryAgainException(StringTable.a(64238)))
                return
            }

            // The printing status text is shown with the backlight on, and the success path undoes
            // both afterwards.
            initScreen()

            turnOnBacklight()

            showPrintingReceipt()

            pinpad.setPrinterMode(true)

            logger.info(StringTable.a(64239))
            // The string is encoded with Kotlin's default UTF-8 and its bytes are cut with a chunk
            // size of 256. Chunks are written in order, so the device receives the bytes in their
            // original sequence.
            val chunks = MirivoPrinterManager().sliceByteArrayInChunksOf(receiptJson.toByteArray(), 256)

            for (chunk in chunks) {
                pinpad.writeLines(chunk)
            }

            // A fixed closing line from the string table follows the receipt bytes, before printer
            // mode is switched off.
            pinpad.writeStringLine(StringTable.a(64241))
            pinpad.setPrinterMode(false)

            turnOffBacklight()

            initScreen()

            listener?.onSuccess()
        } catch (e: Exception) {
            logger.error(
                "${StringTable.a(64242)}${e.message}",
                e,
            )
            turnOffBacklight()
            initScreen()
            listener?.onFailure(e)
        }
    }


    /**
     * Prints an image followed by a styled customer receipt.
     */
    fun printImageAndReceipt(
        data: IntArray,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        flag: Boolean
    ) {
        // Printer mode is switched on before the image. The receipt call that follows switches it
        // on again and turns it off after writing its text.
        try {
            pinpad.setPrinterMode(true)
            pinpad.printImage(
                data,
                x,
                y,
                width,
                height,
                flag
            )
            // Prints whatever the repository loads, not data passed in here. Only PinpadException
            // and IOException are caught; other exceptions reach the caller.
            printStyledCustomerReceiptFromJsonTest()
        } catch (e: PinpadException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Prints a styled customer receipt loaded by ReceiptPrintingRepository.
     * Uses MicroservicesRenderer to convert printer data and sends it to the pinpad.
     */
    fun printStyledCustomerReceiptFromJsonTest() {
        val printData = ReceiptPrintingRepository.loadReceiptFromFile()
        // With nothing loaded, nothing is sent and printer mode is left unchanged.
        if (printData.isNotEmpty()) {
            val microserviceRenderer = MicroservicesRenderer(printData)
            val printString = microserviceRenderer.generateReport()
            pinpad.setPrinterMode(true)
            try {
                pinpad.writeStringLine(printString)
                pinpad.setPrinterMode(false)
            } catch (e: PinpadException) {
                e.printStackTrace()
            }
        }
    }

    fun removePinpadListener(listener: OnPinPadDisconnectCallback) {
        disconnectListeners.remove(listener)
    }

    /**
     * Shows the message, plays the failure beeps, holds for three seconds, then restores the idle
     * layout with initScreen. The call blocks for over three seconds.
     */
    fun showAborted() {
        clearScreen()
        pinpad.displayText(StringTable.a(64246))
        beepFailure()
        Thread.sleep(3000L)
        initScreen()
    }

    /**
     * Shows a menu and blocks until the pinpad returns a non-negative value, which is returned
     * after switching to the please-wait screen. A failure to show the menu is only printed, and
     * reading still goes ahead.
     */
    fun showAccountTypeSelection(
        optionsArray: Array<String>,
    ): Int {
        try {
            pinpad.showMenu(14, StringTable.a(64248), optionsArray)
        }
        catch (e: IOException) {
            e.printStackTrace()
        }
        // 99 marks "no selection". A read value of 99 is stored here too, so a device returning 99
        // makes the method throw instead of returning it.
        var result = 99
        var done = true
        // Negative reads loop again with no timeout. For example, reads of -1, -1 and 2 return 2
        // after three calls.
        while (done) {
            try {
                val value = pinpad.readShortValue()
                if (value >= 0) {
                    result = value
                    done = false
                }
            }
            catch (e: IOException) {
                // An IOException whose message contains the table text counts as retryable, and
                // the loop reads again. Any other IOException, including one with no message, is
                // rethrown.
                if (e.message?.contains(StringTable.a(64249)) != true) {
                    throw e
                }
            } catch (e: Exception) {
                throw e
            }
        }
        if (result == 99) {
            throw Exception(StringTable.a(64250))
        }
        showPleaseWait()
        return result
    }

    fun showAirtimeProcError() {
        clearScreen()
        pinpad.displayText(StringTable.a(64251))
        beepFailure()
        Thread.sleep(3000L)
        initScreen()
    }

    /**
     * Leaves the busy text up with no delay and no restore; the next show call or initScreen
     * replaces it.
     */
    fun showBusy() {
        clearScreen()
        pinpad.displayText(StringTable.a(64252))
    }


    /**
     * Differs from showCancelled in its message, its three-second hold and its final initScreen.
     * showCancelled holds for two seconds and leaves its text on screen.
     */
    fun showCanceled() {
        clearScreen()
        pinpad.displayText(StringTable.a(64253))
        beepFailure()
        Thread.sleep(3000L)
        initScreen()
    }

    fun showCancelled() {
        clearScreen()
        pinpad.displayText(StringTable.a(64254))
        beepFailure()
        Thread.sleep(2000L)
    }

    /**
     * Unlike the aborted and cancel screens, the declined and success screens hold without
     * beeping.
     */
    fun showDeclined() {
        clearScreen()
        pinpad.displayText(StringTable.a(64255))
        Thread.sleep(3000L)
        initScreen()
    }

    fun showDeclinedAndRemove() {
        clearScreen()
        pinpad.displayText(StringTable.a(64256))
        Thread.sleep(3000L)
        initScreen()
    }

    fun showPleaseWait() {
        clearScreen()
        pinpad.displayText(StringTable.a(64257))
    }

    /**
     * Holds the text for half a second and returns without restoring the screen.
     */
    fun showPleaseWaitDelay() {
        clearScreen()
        pinpad.displayText(StringTable.a(64258))
        Thread.sleep(500L)
    }

    fun showPrintingReceipt() {
        clearScreen()
        pinpad.displayText(StringTable.a(64259))
    }

    /**
     * Like showCancelled, this and showRefundProc leave their text on screen after the delay
     * instead of calling initScreen.
     */
    fun showProcError() {
        clearScreen()
        pinpad.displayText(StringTable.a(64260))
        beepFailure()
        Thread.sleep(2000L)
    }

    fun showRefundProc() {
        clearScreen()
        pinpad.displayText(StringTable.a(64261))
        Thread.sleep(3000L)
    }

    fun showRemoveCard() {
        clearScreen()
        pinpad.displayText(StringTable.a(64262))
        Thread.sleep(2000L)
        initScreen()
    }

    fun showSuccessful() {
        clearScreen()
        pinpad.displayText(StringTable.a(64263))
        Thread.sleep(3000L)
        initScreen()
    }

    fun showSuccessfulAndRemove() {
        clearScreen()
        pinpad.displayText(StringTable.a(64264))
        Thread.sleep(3000L)
        initScreen()
    }

    /**
     * Maps known result codes to table messages. Any other value falls through to a prefix
     * followed by the decimal id, so an id of 5 yields that prefix with "5" appended.
     */
    fun transactionIdToMessage(transactionId: Int) = when (transactionId) {
        0x00.toInt() -> StringTable.a(64286)
        0x03.toInt() -> StringTable.a(64285)
        0x07.toInt() -> StringTable.a(64284)
        0x09.toInt() -> StringTable.a(64283)
        0x0F.toInt() -> StringTable.a(64280)
        0x10.toInt() -> StringTable.a(64279)
        0x14.toInt() -> StringTable.a(64276)
        0x15.toInt() -> StringTable.a(64275)
        0x16.toInt() -> StringTable.a(64274)
        0x17.toInt() -> StringTable.a(64273)
        0x18.toInt() -> StringTable.a(64272)
        0x19.toInt() -> StringTable.a(64271)
        0x1A.toInt() -> StringTable.a(64270)
        0x1B.toInt() -> StringTable.a(64269)
        0x1C.toInt() -> StringTable.a(64268)
        0x1D.toInt() -> StringTable.a(64267)
        0x1E.toInt() -> StringTable.a(64266)
        0x20.toInt() -> StringTable.a(64278)
        0x21.toInt() -> StringTable.a(64277)
        0x89.toInt() -> StringTable.a(64282)
        0xFF.toInt() -> StringTable.a(64281)
        else -> "${StringTable.a(64265)}$transactionId"
    }
    /**
     * Both backlight helpers send block id 0 with the three-byte OFF or ON array from the
     * companion.
     */
    fun turnOffBacklight() {
        pinpad.sendBlockWithId(0, OFF)
    }

    fun turnOnBacklight() {
        pinpad.sendBlockWithId(0, ON)
    }

    companion object {

        /**
         * Fixed three-byte payloads for the backlight helpers, shared by all instances and never
         * modified here.
         */
        private val OFF = byteArrayOf(
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
        )

        private val ON = byteArrayOf(
            0xFF.toByte(),
            0xFF.toByte(),
            0xFF.toByte(),
        )

        /**
         * The single current manager: set by init, cleared by release, and read by every companion
         * helper.
         */
        private var instance: PinpadManager? = null

        /**
         * Throws NullPointerException if init was never called or release has cleared the
         * instance.
         */
        fun getInstance(): PinpadManager {
            return instance!!
        }

        /**
         * The previous instance is overwritten without being released, so a caller replacing a
         * connection should call release first.
         */
        fun init(
            connector: AbstractConnector,
            connectResultCallback: ResultCallback<BluPadType>,
        ): PinpadManager {
            // The manager is stored even when setup failed, so getInstance may then return one
            // whose deviceInfo and bluPadType are uninitialised.
            instance = PinpadManager(
                connector,
                PinpadClient(connector.getInputStream(), connector.getOutputStream()),
                connectResultCallback
            )
            return instance!!
        }

        /**
         * Checks both lateinit properties first because a failed setup can leave them unset. A
         * missing instance or a failed setup gives false instead of throwing.
         */
        fun deviceSupportsPrinting(): Boolean {
            return instance?.let {
                it::bluPadType.isInitialized && it::deviceInfo.isInitialized && it.isPrinterSupported()
            } ?: false
        }

        fun isPinpadConnected(): Boolean {
            return instance?.pinpad?.isConnected ?: false
        }

        /**
         * isPinpadConnected reads instance, so it must run before instance is cleared. The client
         * is disconnected before the connector it talks through is closed. With no instance, this
         * only sets null again.
         */
        fun release() {
            instance?.let {
                if (isPinpadConnected()) {
                    it.pinpad.disconnect()
                }
                it.connector.close()
            }
            instance = null
        }
    }
}
