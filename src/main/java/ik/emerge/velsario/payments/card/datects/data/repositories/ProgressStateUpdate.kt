/*
 * Turns one SDK progress report into a Message2 screen state. It logs the report's message type
 * first, unless that type is one of the two card prompts. The result depends only on the report,
 * never on the state passed in.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import ik.emerge.velsario.helper.utils.GeneralUtils
import app.strings2.StringTable
import app.ui.state2.ScreenState
import com.belrirex.sdk.mirivo.processor.messages.TransProgressReturn
import com.belrirex.sdk.helper.TrxMessageHelper

class ProgressStateUpdate(private val progress: TransProgressReturn) :
    suspend (ScreenState) -> ScreenState {
    override suspend fun invoke(s: ScreenState): ScreenState {
        // Card insert/remove prompts are not logged
        when (progress.progressMessageType) {
            TransProgressReturn.ProgressMessageType.EMV2_MESSAGE_INSERT_CARD,
            TransProgressReturn.ProgressMessageType.EMV2_MESSAGE_REMOVE_CARD -> {}
            else -> GeneralUtils.logInfo(StringTable.decode(38435) + progress.progressMessageType)
        }
        // The text comes from the SDK helper for every type, so prompts skipped by logging still
        // reach the screen.
        val progressMsg = TrxMessageHelper.getProgressMsg(progress)
        return ScreenState.Message2(progressMsg)
    }
}
