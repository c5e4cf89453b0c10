/*
 * Card reader contract that enables the reader, connects with a timeout through a callback,
 * exchanges raw bytes, closes, and reports connection or NFC state.
 */
package com.velsario.iksdk.core.nfc

import com.velsario.iksdk.core.nfc.exceptions.TagLostError
import kotlin.jvm.Throws

public interface NfcReader {
    public fun enableReader()
    public fun connect(timeout: Int, listener: CardConnectedListener)
    /**
     * Declares TagLostError as a checked exception for Java callers of transceive.
     */
    @Throws(TagLostError::class)
    public fun transceive(data: ByteArray): ByteArray
    public fun close()
    public fun isConnected(): Boolean
    public fun isNfcEnabled(): Boolean
    public fun waitForCardRemoval(listener: CardRemovedListener)
}
