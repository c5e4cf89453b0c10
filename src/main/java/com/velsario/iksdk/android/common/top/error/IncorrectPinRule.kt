package com.velsario.iksdk.android.common.top.error

import com.velsario.components.design.R.drawable as DesignDrawable
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.iksdk.android.common.R
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import app.strings2.StringTable

/**
 * This is the only rule in this group whose primary action is Action.Retry rather than an OK
 * button. Title, icon and the Cancel action match the other decline rules.
 */
internal class IncorrectPinRule : ActionableMessageRule<Exception> {

    override fun matches(error: Exception): Boolean {
        return error is TransactionDeclinedException.IncorrectPINException
    }

    /**
     * The exception is not read here. Only the caller's code string is carried, unchanged, as
     * errorCode.
     */
    override fun message(code: String): ActionableMessage {
        return ActionableMessage(
            R.string.top_failed_transaction_title,
            DesignDrawable.ik_errors_generic_errors,
            message = R.string.top_error_card_error_incorrect_message,
            primaryAction = Action.Retry,
            secondaryAction = Action.Cancel,
            type = StringTable.a(47560),
            errorCode = code
        )
    }
}
