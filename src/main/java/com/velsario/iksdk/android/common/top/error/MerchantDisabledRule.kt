package com.velsario.iksdk.android.common.top.error

import com.velsario.components.design.R.drawable as DesignDrawable
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.iksdk.android.common.R
import com.velsario.iksdk.core.exceptions.transactionerrors.TransactionDeclinedException
import app.strings2.StringTable

/**
 * Matches TransactionDeclinedException.MerchantDisabled with an is check, so subclasses of it
 * match as well.
 */
internal class MerchantDisabledRule : ActionableMessageRule<Exception> {

    override fun matches(error: Exception): Boolean {
        return error is TransactionDeclinedException.MerchantDisabled
    }

    /**
     * The code argument goes straight into errorCode. Title, icon and the OK/Cancel pair are the
     * same as in the other decline rules; only the message and errorName differ.
     */
    override fun message(code: String): ActionableMessage {
        return ActionableMessage(
            R.string.top_failed_transaction_title,
            DesignDrawable.ik_errors_generic_errors,
            message = R.string.cdp_error_merchant_disabled_message,
            primaryAction = Action.Custom(R.string.top_text_ok),
            secondaryAction = Action.Cancel,
            type = StringTable.a(47512),
            errorCode = code
        )
    }
}
