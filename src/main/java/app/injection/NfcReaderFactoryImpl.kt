/*
 * Supplies VibratingTagCallback as the NFC tag listener, passing the vibrator and both connection
 * callbacks through unchanged.
 */
package app.injection

import android.os.Vibrator
import kotlin.Function0
import ik.emerge.velsario.nfc.NfcTagListener
import ik.emerge.velsario.nfc.NfcTagListenerFactory
import ik.emerge.velsario.nfc.VibratingTagCallback

class NfcReaderFactoryImpl : NfcTagListenerFactory {

    override fun createListener(
        vibrator: Vibrator,
        onConnect: Function0<Unit>,
        onAlreadyConnected: Function0<Unit>
    ): NfcTagListener {
        return VibratingTagCallback(vibrator, onConnect, onAlreadyConnected)
    }

}
