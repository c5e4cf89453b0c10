/*
 * Builds an NfcTagListener from a Vibrator and two no-argument Kotlin callbacks, onStart and
 * onStop, that each return Unit.
 */
package ik.emerge.velsario.nfc;

import android.os.Vibrator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface NfcTagListenerFactory {

    NfcTagListener createListener(
            Vibrator vibrator,
            Function0<Unit> onStart,
            Function0<Unit> onStop
    );
}
