/*
 * Turns transaction and network failures into user-facing error dialogs. Each nested rule decides
 * in matches whether it applies to an Exception, and message then builds a fixed ActionableMessage
 * from string and drawable resources. SDK card and PIN exceptions and NetworkError.ServerError are
 * recognised by type, while NetworkError.CustomError is recognised by its numeric code. getRules
 * gathers one instance of every rule so a caller can test an error against each in turn. Every
 * message is a dialog with no secondary action, and all but the device-not-linked rule offer
 * Retry.
 */
package app.buzzer2

import ik.emerge.velsario.R
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.error.common.models.DisplayType
import com.velsario.error.common.network.models.NetworkError
import com.velsario.iksdk.core.exceptions.transactionerrors.ChipMayBeDamagedException
import com.velsario.iksdk.core.exceptions.transactionerrors.DeviceNotLinkedException
import com.velsario.iksdk.core.exceptions.transactionerrors.PinEntrySkippedException
import com.velsario.iksdk.core.exceptions.transactionerrors.PinEntryTimeOutException
import com.velsario.iksdk.core.exceptions.transactionerrors.PinErrorException
import com.velsario.iksdk.core.exceptions.transactionerrors.PinPadProblemException
import com.velsario.iksdk.core.exceptions.transactionerrors.RetryTransactionUsingChipException

/**
 * Holds no state of its own; it only groups the rule classes and the factory that lists them.
 */
class TransactionErrorRules {

    /**
     * Each call returns a new array with a new instance of each of the twelve rules. A caller
     * walking the array tests the rules in this order.
     */
    fun getRules() = arrayOf<ActionableMessageRule<Exception>>(
        DamagedChipRule(),
        PinErrorRule(),
        PinTimeoutRule(),
        PinPadProblemRule(),
        PinSkippedRule(),
        DeviceNotLinkedRule(),
        ServerErrorRule(),
        DisabledDeviceRule(),
        UnavailableDeviceRule(),
        BusinessCategoryErrorRule(),
        DeviceNotAssignedRule(),
        ProfileErrorRule(),
    )

    /**
     * Matches custom network errors carrying code 300 and asks the user to retry.
     */
    class BusinessCategoryErrorRule : ActionableMessageRule<Exception> {
        override fun matches(error: Exception): Boolean {
            // The safe cast yields null for any other exception type, and the elvis turns that
            // into false. For example, a CustomError with code 300 gives true, while one with code
            // 301 gives false here and is left to ProfileErrorRule.
            return (error as? NetworkError.CustomError)?.run { code in setOf(300) } ?: false
        }

        // The text argument is ignored, so the dialog always shows the same resources whatever
        // detail the error carried.
        override fun message(text: String) = ActionableMessage(
            title = R.string.transaction_error_business_category_error_title,
            icon = com.velsario.components.R.drawable.ic_errors_client_notfound,
            message = R.string.transaction_error_business_category_error_description,
            primaryAction = Action.Retry,
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }

    class DeviceNotAssignedRule : ActionableMessageRule<Exception> {
        override fun matches(error: Exception): Boolean {
            // Accepts only CustomError code 305. Any other type or code falls through to false, as
            // in the rule above.
            return (error as? NetworkError.CustomError)?.run { code in setOf(305) } ?: false
        }

        /**
         * Reuses the shared device error title also used by DeviceNotLinkedRule,
         * DisabledDeviceRule and UnavailableDeviceRule. Only the description tells these cases
         * apart.
         */
        override fun message(text: String) = ActionableMessage(
            title = R.string.transaction_error_device_error_title,
            icon = com.velsario.components.R.drawable.ic_errors_client_connection,
            message = R.string.transaction_error_device_not_assigned_error_description,
            primaryAction = Action.Retry,
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }

    class ProfileErrorRule : ActionableMessageRule<Exception> {
        override fun matches(error: Exception): Boolean {
            // Accepts only CustomError code 301.
            return (error as? NetworkError.CustomError)?.run { code in setOf(301) } ?: false
        }

        override fun message(text: String) = ActionableMessage(
            title = R.string.transaction_error_profile_error_title,
            icon = com.velsario.components.R.drawable.ic_errors_client_connection,
            message = R.string.transaction_error_profile_error_description,
            primaryAction = Action.Retry,
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }

    /**
     * Covers card-reading failures that point at the chip.
     */
    class DamagedChipRule : ActionableMessageRule<Exception> {
        override fun matches(error: Exception): Boolean {
            // Two distinct SDK exceptions lead to the same damaged-card dialog, so both show
            // identical text to the user.
            return (error is ChipMayBeDamagedException || error is RetryTransactionUsingChipException)
        }

        /**
         * This icon resource comes from the components design module, unlike the network code
         * rules, which use icons from the components module.
         */
        override fun message(text: String) = ActionableMessage(
            title = R.string.transaction_error_damaged_card_title,
            icon = com.velsario.components.design.R.drawable.ik_errors_card_reading_failed,
            message = R.string.transaction_error_damaged_card_description,
            primaryAction = Action.Retry,
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }


    /**
     * Matches only PinErrorException. The PIN timeout, pad and skipped cases have their own rules
     * below.
     */
    class PinErrorRule : ActionableMessageRule<Exception> {
        override fun matches(error: Exception): Boolean {
            return (error is PinErrorException)
        }

        override fun message(text: String) = ActionableMessage(
            title = R.string.transaction_error_pin_error_title,
            icon = com.velsario.components.design.R.drawable.ik_errors_card_reading_failed,
            message = R.string.transaction_error_pin_error_description,
            primaryAction = Action.Retry,
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }

    /**
     * Handles the customer not entering a PIN in time. It offers Retry so the transaction can be
     * attempted again.
     */
    class PinTimeoutRule : ActionableMessageRule<Exception> {
        override fun matches(error: Exception): Boolean {
            return error is PinEntryTimeOutException
        }

        override fun message(text: String) = ActionableMessage(
            title = R.string.transaction_error_pin_timeout_title,
            icon = com.velsario.components.design.R.drawable.ik_errors_card_reading_failed,
            message = R.string.transaction_error_pin_timeout_description,
            primaryAction = Action.Retry,
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }

    /**
     * Matches a PIN pad hardware or communication problem reported by the SDK.
     */
    class PinPadProblemRule : ActionableMessageRule<Exception> {
        override fun matches(error: Exception): Boolean {
            return error is PinPadProblemException
        }

        override fun message(text: String) = ActionableMessage(
            title = R.string.transaction_error_pin_pad_error_title,
            icon = com.velsario.components.design.R.drawable.ik_errors_card_reading_failed,
            message = R.string.transaction_error_pin_pad_error_description,
            primaryAction = Action.Retry,
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }

    /**
     * Matches a PIN entry the customer skipped. It shows a dedicated description under its own
     * title.
     */
    class PinSkippedRule : ActionableMessageRule<Exception> {
        override fun matches(error: Exception): Boolean {
            return error is PinEntrySkippedException
        }

        override fun message(text: String) = ActionableMessage(
            title = R.string.transaction_error_pin_skipped_error_title,
            icon = com.velsario.components.design.R.drawable.ik_errors_card_reading_failed,
            message = R.string.transaction_error_pin_skipped_error_description,
            primaryAction = Action.Retry,
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }

    /**
     * Device linking failures cannot be retried from this dialog.
     */
    class DeviceNotLinkedRule : ActionableMessageRule<Exception> {
        override fun matches(error: Exception): Boolean {
            return error is DeviceNotLinkedException
        }

        /**
         * This is the only rule whose primary action is a custom OK button rather than Retry.
         * Dismissing the dialog therefore does not restart the transaction.
         */
        override fun message(text: String) = ActionableMessage(
            title = R.string.transaction_error_device_error_title,
            icon = com.velsario.components.design.R.drawable.ik_electricity,
            message = R.string.transaction_error_device_not_linked_description,
            primaryAction = Action.Custom(R.string.button_ok),
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }

    /**
     * Catches every NetworkError.ServerError regardless of its contents, unlike the CustomError
     * rules, which check a code.
     */
    class ServerErrorRule : ActionableMessageRule<Exception> {
        override fun matches(error: Exception): Boolean {
            // A plain type check, so any ServerError instance matches.
            return error is NetworkError.ServerError
        }

        override fun message(text: String) = ActionableMessage(
            title = R.string.transaction_error_server_error_title,
            icon = com.velsario.components.design.R.drawable.ik_errors_card_reading_failed,
            message = R.string.transaction_error_server_error_description,
            primaryAction = Action.Retry,
            secondaryAction = null,
            type = DisplayType.DIALOG.name,
        )
    }

    /**
     * Maps CustomError code 304 to the disabled-device description.
     */
    class DisabledDeviceRule : ActionableMessageRule<Exception> {
        override fun matches(error: Exception): Boolean {
            // Accepts only code 304. For example, code 302 is handled by UnavailableDeviceRule
            // instead.
            return (error as? NetworkError.CustomError)?.run { code in setOf(304) } ?: false
        }

        override fun message(text: String) = ActionableMessage(
            title = R.string.transaction_error_device_error_title,
            icon = com.velsario.components.R.drawable.ic_errors_client_notfound,
            message = R.string.transaction_error_disabled_device_description,
            primaryAction = Action.Retry,
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }

    /**
     * Maps CustomError code 302 to a device error dialog.
     */
    class UnavailableDeviceRule : ActionableMessageRule<Exception> {
        override fun matches(error: Exception): Boolean {
            // Accepts only code 302. A null cast result or any other code gives false.
            return (error as? NetworkError.CustomError)?.run { code in setOf(302) } ?: false
        }

        /**
         * Produces the same title, icon and description as DisabledDeviceRule. Only the matched
         * code differs between the two rules.
         */
        override fun message(text: String) = ActionableMessage(
            title = R.string.transaction_error_device_error_title,
            icon = com.velsario.components.R.drawable.ic_errors_client_notfound,
            message = R.string.transaction_error_disabled_device_description,
            primaryAction = Action.Retry,
            secondaryAction = null,
            type = DisplayType.DIALOG.name
        )
    }

    /**
     * Declares no members, so it adds nothing to the rules listed above.
     */
    companion object
}
