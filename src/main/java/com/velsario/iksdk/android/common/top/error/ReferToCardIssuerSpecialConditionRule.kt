package com.velsario.iksdk.android.common.top.error

import com.velsario.components.design.R.drawable as DesignDrawable
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.iksdk.android.common.R
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import app.strings2.StringTable

/**
 * Matches ReferToCardIssuerSpecialConditionException, a type separate from the one
 * ReferToCardIssuerRule tests. Both rules produce the same contact-support message.
 */
internal class ReferToCardIssuerSpecialConditionRule : ActionableMessageRule<Exception> {

    override fun matches(error: Exception): Boolean {
        return error is TransactionDeclinedException.ReferToCardIssuerSpecialConditionException
    }

    /**
     * errorName is this rule's own s_2.a lookup. It is the only field that differs from the
     * ReferToCardIssuerRule result.
     */
    override fun message(code: String): ActionableMessage {
        return ActionableMessage(
            R.string.top_failed_transaction_title,
            DesignDrawable.ik_errors_generic_errors,
            message = R.string.top_error_contact_support_message,
            primaryAction = Action.Custom(R.string.top_text_ok),
            secondaryAction = Action.Cancel,
            type = StringTable.a(47118),
            errorCode = code
        )
    }
}
