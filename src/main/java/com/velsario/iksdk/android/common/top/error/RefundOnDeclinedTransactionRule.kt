package com.velsario.iksdk.android.common.top.error

import com.velsario.components.design.R.drawable as DesignDrawable
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.iksdk.android.common.R
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import app.strings2.StringTable

/**
 * Matches a refund declined as RefundOnDeclinedTransaction. Because the test is an is check,
 * subclasses of that type are caught here too.
 */
internal class RefundOnDeclinedTransactionRule : ActionableMessageRule<Exception> {

    override fun matches(error: Exception): Boolean {
        return error is TransactionDeclinedException.RefundOnDeclinedTransaction
    }

    /**
     * Only the message resource and errorName are specific to this rule. code is forwarded
     * unchanged as errorCode.
     */
    override fun message(code: String): ActionableMessage {
        return ActionableMessage(
            R.string.top_failed_transaction_title,
            DesignDrawable.ik_errors_generic_errors,
            message = R.string.cdp_error_refund_on_declined_transaction_message,
            primaryAction = Action.Custom(R.string.top_text_ok),
            secondaryAction = Action.Cancel,
            type = StringTable.a(47337),
            errorCode = code
        )
    }
}
