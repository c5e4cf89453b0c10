/*
 * Maps order-service exceptions to user-facing error messages. getRules returns an array of
 * ActionableMessageRule objects, each pairing a type check in matches with a message builder that
 * takes the caller's error code. Every rule shares the failed-transaction title, the generic error
 * icon and Retry/Cancel actions. They differ only in the message text resource and the key passed
 * for type. Which rule is chosen for a given exception is left to the code that consumes the
 * array.
 */
package com.velsario.iksdk.android.common.orders

import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.iksdk.android.common.R
import com.velsario.iksdk.core.orders.data.exceptions.OrderServiceErrors
import app.strings2.StringTable

/**
 * Holds no state; every call to getRules builds fresh rule objects.
 */
class OrderErrorRules {

    /**
     * Nine rules cover ten exception types, with the final rule accepting two. Matches use is
     * checks, so subclasses of each exception type also match.
     */
    fun getRules(): Array<ActionableMessageRule<Exception>> =
        arrayOf(
            object : ActionableMessageRule<Exception> {
                override fun matches(error: Exception): Boolean =
                    error is OrderServiceErrors.OwnerNotFoundException

                // The support text is fetched by numeric key. The caller's code is passed through
                // unchanged as errorCode, so support can link the message to the failure.
                override fun message(code: String): ActionableMessage = ActionableMessage(
                    title = R.string.order_failed_transaction_title,
                    icon = com.velsario.components.design.R.drawable.ik_errors_generic_errors,
                    message = R.string.order_error_owner_not_found_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Cancel,
                    type = StringTable.a(19870),
                    errorCode = code,
                )
            },

            object : ActionableMessageRule<Exception> {
                // Order-not-found errors get their own message text but otherwise the same title,
                // icon and actions as the owner rule above.
                override fun matches(error: Exception): Boolean =
                    error is OrderServiceErrors.OrderNotFoundException

                // Changing the title, icon or actions here affects only this exception type; the
                // other rules repeat these values rather than sharing them.
                override fun message(code: String): ActionableMessage = ActionableMessage(
                    title = R.string.order_failed_transaction_title,
                    icon = com.velsario.components.design.R.drawable.ik_errors_generic_errors,
                    message = R.string.order_error_order_not_found_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Cancel,
                    type = StringTable.a(19667),
                    errorCode = code,
                )
            },

            object : ActionableMessageRule<Exception> {
                // Failed item lookups match here; the rule looks only at the exception's type, not
                // at any of its fields.
                override fun matches(error: Exception): Boolean =
                    error is OrderServiceErrors.ItemNotFoundException

                override fun message(code: String): ActionableMessage = ActionableMessage(
                    title = R.string.order_failed_transaction_title,
                    icon = com.velsario.components.design.R.drawable.ik_errors_generic_errors,
                    message = R.string.order_error_item_not_found_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Cancel,
                    type = StringTable.a(19745),
                    errorCode = code,
                )
            },

            object : ActionableMessageRule<Exception> {
                // Covers requests with missing path parameters, which get a message resource
                // specific to that case.
                override fun matches(error: Exception): Boolean =
                    error is OrderServiceErrors.PathParametersAbsent

                override fun message(code: String): ActionableMessage = ActionableMessage(
                    title = R.string.order_failed_transaction_title,
                    icon = com.velsario.components.design.R.drawable.ik_errors_generic_errors,
                    message = R.string.order_error_path_parameters_absent_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Cancel,
                    type = StringTable.a(20040),
                    errorCode = code,
                )
            },

            object : ActionableMessageRule<Exception> {
                // Reference errors map to the order_error_reference_error text, with the same
                // Retry and Cancel actions as the rules above.
                override fun matches(error: Exception): Boolean =
                    error is OrderServiceErrors.ReferenceException

                override fun message(code: String): ActionableMessage = ActionableMessage(
                    title = R.string.order_failed_transaction_title,
                    icon = com.velsario.components.design.R.drawable.ik_errors_generic_errors,
                    message = R.string.order_error_reference_error,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Cancel,
                    type = StringTable.a(20108),
                    errorCode = code,
                )
            },

            object : ActionableMessageRule<Exception> {
                // Prohibited actions still offer Retry first and Cancel second, like every other
                // rule in the array.
                override fun matches(error: Exception): Boolean =
                    error is OrderServiceErrors.ActionProhibitedException

                override fun message(code: String): ActionableMessage = ActionableMessage(
                    title = R.string.order_failed_transaction_title,
                    icon = com.velsario.components.design.R.drawable.ik_errors_generic_errors,
                    message = R.string.order_error_action_prohibited,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Cancel,
                    type = StringTable.a(19932),
                    errorCode = code,
                )
            },

            object : ActionableMessageRule<Exception> {
                // RedundancyException has no dedicated text and uses the generic
                // something-went-wrong string.
                override fun matches(error: Exception): Boolean =
                    error is OrderServiceErrors.RedundancyException

                override fun message(code: String): ActionableMessage = ActionableMessage(
                    title = R.string.order_failed_transaction_title,
                    icon = com.velsario.components.design.R.drawable.ik_errors_generic_errors,
                    message = R.string.order_something_went_wrong,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Cancel,
                    type = StringTable.a(20017),
                    errorCode = code,
                )
            },

            object : ActionableMessageRule<Exception> {
                // Validation failures from the order service match here whatever the cause, since
                // only the type is checked.
                override fun matches(error: Exception): Boolean =
                    error is OrderServiceErrors.ValidationException

                // The message carries no detail of what failed validation; only the resource ids,
                // actions, type key and the caller's code are set.
                override fun message(code: String): ActionableMessage = ActionableMessage(
                    title = R.string.order_failed_transaction_title,
                    icon = com.velsario.components.design.R.drawable.ik_errors_generic_errors,
                    message = R.string.order_error_validation_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Cancel,
                    type = StringTable.a(19245),
                    errorCode = code,
                )
            },

            object : ActionableMessageRule<Exception> {
                // This is the one rule with two types: internal and general errors both show the
                // internal-error message and share one type key.
                override fun matches(error: Exception): Boolean {
                    return error is OrderServiceErrors.InternalErrorException ||
                            error is OrderServiceErrors.GeneralErrorException
                }

                // Both exception types produce an identical ActionableMessage apart from the code
                // the caller passes in.
                override fun message(code: String): ActionableMessage = ActionableMessage(
                    title = R.string.order_failed_transaction_title,
                    icon = com.velsario.components.design.R.drawable.ik_errors_generic_errors,
                    message = R.string.order_error_internal_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Cancel,
                    type = StringTable.a(19303),
                    errorCode = code,
                )
            },
        )
}
