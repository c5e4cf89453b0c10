/*
 * Converts the SDK's final accept result into the next transaction state. Approved and refund
 * results both become Approved, with isRefund telling them apart, and every other result type
 * becomes Decline. Aborted and declined results log an event first. Both branches keep the
 * transaction id from response.m_trx.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.mirivo.processor.messages.TransAcceptReturn
import com.belrirex.sdk.helper.TrxMessageHelper

import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.transaction.data.DatectsTransactionState

import app.strings2.StringTable

internal suspend inline fun DatectsTransactionRepositoryImpl.updateStateFromResponse(response: TransAcceptReturn) {
    updateState { currentState ->
        GeneralUtils.info(StringTable.get(4050) + response.progressResultType)
        val eventLabel = StringTable.get(4051)
        // A refund counts as success here, so EMV2_RESULT_REFUND reaches Approved with isRefund
        // set to true.
        if (response.progressResultType == TransAcceptReturn.ProgressResultType.EMV2_RESULT_APPROVED || response.progressResultType == TransAcceptReturn.ProgressResultType.EMV2_RESULT_REFUND) {
            // The second argument here is a separate label, unlike the decline logs, which pass
            // eventLabel twice.
            logEventEmail(R.string.transactionapproved, StringTable.get(4054), eventLabel)
            // airtimePinAvailable is true whenever the transaction carries an airtime PIN, even an empty
            // one.
            DatectsTransactionState.Approved(
                transactionId = response.m_trx.tranId,
                signatureRequired = response.signature_required,
                withReceipt = response.with_receipt,
                isSale = response.m_trx.isSale,
                // true when the running SDK transaction is a wallet top-up
                isWalletTopUp = sdkTransaction?.tranShortStr.equals(
                    Transaction.Type.TYPE_CARD_TOP_UP_WALLET.shortStr, ignoreCase = true
                ),
                airtimePinAvailable = response.m_trx.airtimePin != null,
                isRefund = response.progressResultType == TransAcceptReturn.ProgressResultType.EMV2_RESULT_REFUND
            )

        } else {

            // Result types other than aborted or declined still reach Decline below, just without
            // an event log.
            if(response.progressResultType == TransAcceptReturn.ProgressResultType.EMV2_RESULT_ABORTED){
                logEventEmail(R.string.transactionmessageremovedcard, eventLabel, eventLabel)
            }

            if(response.progressResultType == TransAcceptReturn.ProgressResultType.EMV2_RESULT_DECLINED){
                logEventEmail(R.string.transactionmessageremovedcard, eventLabel, eventLabel)
            }

            // Both texts are derived from the same response, one by TrxMessageHelper and one by
            // GeneralUtils.
            DatectsTransactionState.Decline(
                logError = TrxMessageHelper.getDialogDeclineMsg(response),
                innervationError = GeneralUtils.mapDatectsMessageForDialog(response),
                transactionId = response.m_trx.tranId
            )

        }
    }
}
