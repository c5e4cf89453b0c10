/*
 * Defines the display rules for the merchant errors: each rule decides by exception type whether
 * it applies and then builds a fixed ActionableMessage from resource ids. getMessageRules hands
 * all three rules out together in one array. Every message is shown as a dialog with a single
 * custom primary action and no secondary action. The description passed to message is ignored, so
 * the text shown never depends on the exception's own message.
 */
package app.errors.merchant

import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.error.common.models.DisplayType
import ik.emerge.velsario.R
import ik.emerge.velsario.login.modules.merchantprofile.exceptions.DisabledMerchantActionableError
import ik.emerge.velsario.login.modules.merchantprofile.exceptions.EnabledMerchantActionableError
import ik.emerge.velsario.login.modules.merchantprofile.exceptions.PendingMerchantActionableError

/**
 * Custom message rules for merchant-related exceptions
 */
class MerchantMessageRules {
    /**
     * The array holds one rule each for the disabled, pending and enabled errors;
     * UnknownActionableError, which toMerchantActionableError returns for unrecognised statuses,
     * matches none of them.
     */
    fun getMessageRules(): Array<ActionableMessageRule<Exception>> {
        return arrayOf(
            DisabledMerchantRule(),
            PendingMerchantRule(),
            EnabledMerchantRule()
        )
    }

    /**
     * Applies only when the exception is a DisabledMerchantActionableError instance; its primary
     * action is labelled with the complete-profile string instead of OK.
     */
    class DisabledMerchantRule : ActionableMessageRule<Exception> {
        override fun matches(exception: Exception): Boolean = exception is DisabledMerchantActionableError
        /**
         * The description argument is unused; title, icon, text and button all come from resource
         * ids fixed at compile time.
         */
        override fun message(description: String): ActionableMessage = ActionableMessage(
            title = R.string.txt_disabled_title,
            icon = R.drawable.ic_merchant_disabled,
            message = R.string.txt_disabled_desc,
            primaryAction = Action.Custom(R.string.btn_complete_profile),
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }

    class PendingMerchantRule : ActionableMessageRule<Exception> {
        override fun matches(exception: Exception): Boolean = exception is PendingMerchantActionableError
        override fun message(description: String): ActionableMessage = ActionableMessage(
            title = R.string.txt_pending_title,
            icon = R.drawable.ic_merchant_pending,
            message = R.string.txt_pending_desc,
            primaryAction = Action.Custom(R.string.button_ok),
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }

    /**
     * Applies only when the exception is an EnabledMerchantActionableError instance.
     */
    class EnabledMerchantRule : ActionableMessageRule<Exception> {
        override fun matches(exception: Exception): Boolean = exception is EnabledMerchantActionableError
        override fun message(description: String): ActionableMessage = ActionableMessage(
            title = R.string.txt_active_title,
            icon = R.drawable.ic_merchant_pending,
            message = R.string.txt_active_title,
            primaryAction = Action.Custom(R.string.button_ok),
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }
}
