/*
 * Tag listener that opens a discovered IsoDep, vibrates when the device can, and then calls
 * onConnect. If the tag is already open, only onAlreadyConnected runs.
 */
package ik.emerge.velsario.nfc

import android.nfc.tech.IsoDep
import android.os.Vibrator
import com.velsario.iksdk.core.nfc.exceptions.TagLostError
import app.strings2.StringTable

class VibratingTagCallback(
    private val vibrator: Vibrator,
    private val onConnect: () -> Unit,
    private val onAlreadyConnected: () -> Unit,
) : NfcTagListener {
    @Throws(TagLostError::class)
    override fun onFailure(e: Throwable) {
        // Turns any failure into a TagLostError that wraps the cause.
        throw TagLostError(StringTable.a(49550), e)
    }

    override fun onTagConnected(isoDep: IsoDep) {
        if (!isoDep.isConnected) {
            // If connect throws, the vibration and onConnect are skipped.
            isoDep.connect()
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(NfcUtils.createVibration())
            }

            onConnect()
        } else {
            onAlreadyConnected()
        }
    }
}
