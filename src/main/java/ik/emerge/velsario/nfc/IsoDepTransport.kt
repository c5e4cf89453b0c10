/*
 * Adapts an Android IsoDep to NfcTagConnection. getIsoDep stores the IsoDep taken from the tag,
 * and every other member works on that stored object. If one of them runs before getIsoDep, the
 * lateinit field throws UninitializedPropertyAccessException.
 */
package ik.emerge.velsario.nfc

import android.nfc.Tag
import android.nfc.tech.IsoDep
import java.io.IOException

class IsoDepTransport : NfcTagConnection {

    private lateinit var isoDep: IsoDep
    override fun getTag(): Tag = isoDep.tag

    override fun close() {
        isoDep.close()
    }

    override fun connect() {
        isoDep.connect()
    }

    override fun getIsoDep(tag: Tag): IsoDep {
        return IsoDep.get(tag).also {
            isoDep = it
        }
    }

    /**
     * For an NFC-A card IsoDep returns historical bytes here; for other cards this can be null.
     */
    override fun getHistoricalBytes(): ByteArray = isoDep.historicalBytes

    override fun getMaxTransceiveLength(): Int = isoDep.maxTransceiveLength
    /**
     * This is the NFC-B higher-layer response, so it can be null for NFC-A cards.
     */
    override fun getAtr(): ByteArray = isoDep.hiLayerResponse
    override fun isExtendedLengthSupported(): Boolean = isoDep.isExtendedLengthApduSupported

    override fun isConnected(): Boolean {
        return isoDep.isConnected
    }

    override fun getTimeout(): Int {
        return isoDep.timeout
    }

    /**
     * In milliseconds. It applies to later transceive calls.
     */
    override fun setTimeout(timeoutMillis: Int) {
        isoDep.timeout = timeoutMillis
    }

    @Throws(IOException::class)
    override fun transceive(data: ByteArray): ByteArray {
        return isoDep.transceive(data)
    }
}
