/*
 * Turns an SDK progress event into a Progress state for the running transaction. Insert-card and
 * remove-card prompts are also sent through logEventEmail, with the same label passed for both
 * arguments. Any other type is only written to the info log with the type appended.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.belrirex.sdk.mirivo.processor.messages.TransProgressReturn
import com.belrirex.sdk.helper.TrxMessageHelper

import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.transaction.data.DatectsTransactionState

import app.strings2.StringTable

internal suspend inline fun DatectsTransactionRepositoryImpl.updateStateFromProgress(progress: TransProgressReturn) {
    updateState { currentState ->
        val eventLabel = StringTable.get(20939)

        when(progress.progressMessageType){
            TransProgressReturn.ProgressMessageType.EMV2_MESSAGE_INSERT_CARD -> logEventEmail(R.string.transactionmessageinsertcard,eventLabel,eventLabel)
            TransProgressReturn.ProgressMessageType.EMV2_MESSAGE_REMOVE_CARD -> logEventEmail(R.string.transactionmessageremovecard,eventLabel,eventLabel)
            else -> GeneralUtils.info(StringTable.get(20940) + progress.progressMessageType)
        }

        // Logging never changes the outcome: every progress type yields Progress.
        DatectsTransactionState.Progress(TrxMessageHelper.getProgressMsg(progress))
    }
}
