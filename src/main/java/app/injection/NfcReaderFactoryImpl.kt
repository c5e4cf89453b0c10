package app.injection

import android.os.Vibrator
import kotlin.Function0 as BooleanAction
import ik.emerge.velsario.nfc.NfcTagListener
import ik.emerge.velsario.nfc.NfcTagListenerFactory
import ik.emerge.velsario.nfc.VibratingTagCallback

class NfcReaderFactoryImpl : NfcTagListenerFactory {

    override fun createListener(
        vibrator: Vibrator,
        onConnect: BooleanAction<Unit>,
        onAlreadyConnected: BooleanAction<Unit>
    ): NfcTagListener {
        // Each call builds a new callback wrapping the given vibrator and both connect actions.
        return VibratingTagCallback(vibrator, onConnect, onAlreadyConnected)
    }

}
