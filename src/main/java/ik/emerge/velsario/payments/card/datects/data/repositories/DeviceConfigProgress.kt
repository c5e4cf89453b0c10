package ik.emerge.velsario.payments.card.datects.data.repositories

import com.belrirex.sdk.mirivo.processor.messages.DeviceInitProgressReturn
import com.belrirex.sdk.helper.TrxMessageHelper
import app.ui.state2.ScreenState

/**
 * The progress is fixed at construction, so every invocation yields the same message; a new value
 * needs a new instance.
 */
class DeviceConfigProgress(
    private val progress: DeviceInitProgressReturn
) {

    // the first value of the pair is left at its default
    suspend operator fun invoke(state: ScreenState) =
        ScreenState.TextPair(
            second = TrxMessageHelper.getDeviceConfigProgressMsg(progress)
        )
}
