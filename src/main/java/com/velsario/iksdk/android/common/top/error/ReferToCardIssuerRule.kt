package com.velsario.iksdk.android.common.top.error

import com.velsario.components.design.R.drawable as DesignDrawable
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.iksdk.android.common.R
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import app.strings2.StringTable

/**
 * This rule shares top_error_contact_support_message with the special-condition, invalid-merchant,
 * pick-up-card and do-not-honour rules. Only errorName and errorCode tell these results apart.
 */
internal class ReferToCardIssuerRule : ActionableMessageRule<Exception> {

    override fun matches(error: Exception): Boolean {
        return error is TransactionDeclinedException.ReferToCardIssuerException
    }

    /**
     * code is copied into errorCode as given. The title, icon and actions are identical to those
     * of the other contact-support rules.
     */
    override fun message(code: String): ActionableMessage {
        return ActionableMessage(
            R.string.top_failed_transaction_title,
            DesignDrawable.ik_errors_generic_errors,
            message = R.string.top_error_contact_support_message,
            primaryAction = Action.Custom(R.string.top_text_ok),
            secondaryAction = Action.Cancel,
            type = StringTable.a(47131),
            errorCode = code
        )
    }
}
