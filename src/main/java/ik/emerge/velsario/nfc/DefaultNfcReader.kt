/*
 * Runs Android NFC reader mode for NFC-A and NFC-B cards and exposes it through the NfcReader
 * interface. enableReader registers this object as the reader callback, and connect stores the
 * listener that onTagDiscovered later uses. When a tag arrives, onTagDiscovered gets an IsoDep
 * from tagTransport, sets a 5000 ms timeout and passes it to that listener. After that, transceive
 * exchanges raw bytes through tagTransport, and waitForCardRemoval polls isConnected. A tag found
 * while the listener is still null reaches no listener.
 */
package ik.emerge.velsario.nfc

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.os.Bundle
import android.os.Vibrator
import com.velsario.iksdk.core.log.Logger
import com.velsario.iksdk.core.nfc.CardConnectedListener
import com.velsario.iksdk.core.nfc.CardRemovedListener
import com.velsario.iksdk.core.nfc.NfcReader
import com.velsario.iksdk.core.nfc.exceptions.TagLostError
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.strings2.StringTable
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CancellationException

class DefaultNfcReader(
    private val activity: AppCompatActivity,
    private val nfcAdapter: NfcAdapter?,
    private val vibrator: Vibrator,
    private val tagTransport: NfcTagConnection,
    private val callbackFactory: NfcTagListenerFactory,
    private val logger: Logger,
    private val scope: CoroutineScope
) : NfcReader, NfcAdapter.ReaderCallback, Closeable {


    /**
     * Poll only NFC-A and NFC-B, skip the NDEF check and turn off the platform's discovery sound.
     */
    private val readerFlags = NfcAdapter.FLAG_READER_NFC_A or
            NfcAdapter.FLAG_READER_NFC_B or
            NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
            NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS

    /**
     * Written in connect's coroutine and read in onTagDiscovered. It stays null until connect's
     * coroutine has run.
     */
    private var callback: NfcTagListener? = null

    /**
     * Closes the tag connection and disables reader mode.
     */
    override fun close() {
        // The finally block still disables reader mode when closing the transport throws. That
        // exception is only logged.
        try {
            tagTransport.close()
        } catch (e: Exception) {
            logger.error(e.message, e)
        } finally {
            nfcAdapter?.disableReaderMode(activity)
        }
    }

    override fun connect(timeout: Int, listener: CardConnectedListener) {
        scope.launch {
            // The first lambda reports the connection. The second reports a TagLostError to the
            // same listener.
            callback = callbackFactory.createListener(
                vibrator,
                { listener.onCardConnected() },
                { listener.onError(TagLostError()) }
            )
        }
    }

    override fun enableReader() {
        scope.launch {
            // The options bundle holds one entry under a key from StringTable, with the value
            // 1500.
            val extras = Bundle().apply {
                putInt(StringTable.a(67043), 1500)
            }
            nfcAdapter?.enableReaderMode(activity, this@DefaultNfcReader, readerFlags, extras)
        }
    }

    override fun isConnected(): Boolean {
        // Any failure counts as not connected, so waitForCardRemoval treats an error as the card
        // being removed.
        return try {
            tagTransport.isConnected()
        } catch (e: IOException) {
            logger.error(StringTable.a(74495), e)
            false
        } catch (e: Exception) {
            logger.error(e.message, e)
            false
        }
    }

    override fun isNfcEnabled(): Boolean {
        // If there is no adapter, this returns false.
        return nfcAdapter?.isEnabled ?: false
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onTagDiscovered(tag: Tag?) {
        // A null tag is reported as a TagLostException through the listener's onFailure. If there
        // is no listener, it is only logged.
        if (tag == null) {
            val e = TagLostException()
            logger.error(e)
            callback?.onFailure(e)
            return
        }
        val uid = tag.id
        val uidHex = uid.toHexString()
        logger.verbose("${StringTable.a(74497)}$uidHex")
        // Through IsoDepTransport, this call also keeps the IsoDep, so later transceive and
        // isConnected calls act on this tag. The 5000 ms timeout applies to those exchanges.
        val isoDep = tagTransport.getIsoDep(tag)
        tagTransport.setTimeout(5000)
        callback?.onTagConnected(isoDep)
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Throws(TagLostError::class)
    override fun transceive(data: ByteArray): ByteArray {
        try {
            logger.verbose("${StringTable.a(74499)}${data.toHexString()}")
            val res = tagTransport.transceive(data)
            logger.verbose("${StringTable.a(74498)}${res.toHexString()}")
            return res
        } catch (transceiveFailed: IOException) {
            // Reader mode is restarted so the card can be found again. enableReader only launches
            // a coroutine, so the restart may finish after the TagLostError, which wraps the I/O
            // error, has been thrown.
            nfcAdapter?.disableReaderMode(activity)
            enableReader()
            throw TagLostError(error = transceiveFailed)
        }
    }

    // Polls until the card is gone; gives up after 8 seconds.
    override fun waitForCardRemoval(listener: CardRemovedListener) {
        scope.launch {
            try {
                // The loop checks every 250 ms, so about 32 times within 8000 ms. On timeout the
                // result is null and a TopException is reported.
                val result = withTimeoutOrNull(8000) {
                    while (isConnected()) {
                        delay(250)
                    }
                    true
                }
                if (result == true) {
                    listener.onCardRemoved()
                } else {
                    val e = TopException(StringTable.a(57099))
                    logger.error(e)
                    listener.onError(e)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.error(e)
                listener.onError(e)
            }
        }
    }

}
