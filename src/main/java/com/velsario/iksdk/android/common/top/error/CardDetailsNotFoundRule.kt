package com.velsario.iksdk.android.common.top.error

import com.velsario.components.design.R.drawable as DesignDrawable
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.iksdk.android.common.R
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import app.strings2.StringTable

/**
 * Maps TransactionDeclinedException.CardDetailsNotFound to the cdp card-details-not-found message
 * with OK and Cancel actions.
 */
internal class CardDetailsNotFoundRule : ActionableMessageRule<Exception> {

    override fun matches(error: Exception): Boolean {
        return error is TransactionDeclinedException.CardDetailsNotFound
    }

    /**
     * errorName comes from s_2.a with this rule's own fixed number. Together with the message
     * text, it is what sets this result apart from the other rules.
     */
    override fun message(code: String): ActionableMessage {
        return ActionableMessage(
            R.string.top_failed_transaction_title,
            DesignDrawable.ik_errors_generic_errors,
            message = R.string.cdp_error_card_details_not_found_message,
            primaryAction = Action.Custom(R.string.top_text_ok),
            secondaryAction = Action.Cancel,
            type = StringTable.a(47382),
            errorCode = code
        )
    }
}
