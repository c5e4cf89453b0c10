/*
 * Turns an ActionableError into an ActionableMessage for display. transform checks the rules in
 * array order and returns the message of the first rule that matches, passing along the error's
 * code. When no rule matches, including when the array is empty, it falls back to a fixed mapping
 * by network error type. Each mapped case picks a title, message, icon, optional animation
 * resource, primary and secondary Action and a string-table entry, and every case copies the
 * error's errorCode.
 */
package com.velsario.components.error

import com.velsario.error.android.Action
import com.velsario.error.android.R
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.message.ActionableMessageCreator
import com.velsario.error.common.models.ActionableError
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.error.common.network.models.NetworkError
import app.strings2.StringTable

class DefaultIKErrorMessageCreator : ActionableMessageCreator {

    override fun transform(
        error: ActionableError,
        rules: Array<ActionableMessageRule<Exception>>
    ): ActionableMessage {
        // The order of the rules matters: with rules [A, B] where both match a GatewayError, A's
        // message is returned and B is never checked.
        rules.forEach { rule ->
            if (rule.matches(error)) {
                return rule.message(error.errorCode)
            }
        }

        // Reached only when no rule matched, so rules always take priority over the built-in
        // mapping.
        return error.getBaseError()
    }

    private fun ActionableError.getBaseError(): ActionableMessage {
        // The first is-branch that fits wins, and any error type not listed falls to else.
        // AuthenticationError is the only case whose primary action is SignIn rather than Retry.
        return when (this) {
            is NetworkError.AuthenticationError ->
                ActionableMessage(
                    title = R.string.errors_auth_title,
                    icon = R.drawable.ic_errors_auth,
                    animation = null,
                    message = R.string.errors_auth_message,
                    primaryAction = Action.SignIn,
                    secondaryAction = Action.Contact,
                    StringTable.get(63699),
                    errorCode = errorCode
                )

            is NetworkError.ClientError.ConnectionError -> {
                // Connection errors carry an animation and are the only case whose secondary
                // action is Settings instead of Contact.
                ActionableMessage(
                    title = R.string.errors_client_connection_title,
                    icon = R.drawable.ic_errors_client_connection,
                    animation = com.velsario.components.R.raw.ic_errors_client_connection,
                    message = R.string.errors_client_connection_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Settings,
                    StringTable.get(63700),
                    errorCode = errorCode
                )
            }

            is NetworkError.ClientError.RequestError -> {
                // No animation here, so ErrorComponent always shows the static icon for request
                // errors.
                ActionableMessage(
                    title = R.string.errors_client_request_title,
                    icon = R.drawable.ic_errors_client_request,
                    animation = null,
                    message = R.string.errors_client_request_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Contact,
                    StringTable.get(63701),
                    errorCode = errorCode
                )
            }

            is NetworkError.ClientError.NotFoundError -> {
                // Not-found errors pair their icon with a matching animation resource from the
                // components module.
                ActionableMessage(
                    title = R.string.errors_client_notfound_title,
                    icon = R.drawable.ic_errors_client_notfound,
                    animation = com.velsario.components.R.raw.ic_errors_client_notfound,
                    message = R.string.errors_client_notfound_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Contact,
                    StringTable.get(63702),
                    errorCode = errorCode
                )
            }

            is NetworkError.ServerError.GatewayError -> {
                // Gateway errors use the general server icon and set no animation.
                ActionableMessage(
                    title = R.string.errors_server_gateway_title,
                    icon = R.drawable.ic_errors_server,
                    animation = null,
                    message = R.string.errors_server_gateway_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Contact,
                    StringTable.get(63703),
                    errorCode = errorCode
                )
            }

            is NetworkError.ServerError.InternalServerError -> {
                // Internal server errors use the report icon instead of the server icon used for
                // gateway errors.
                ActionableMessage(
                    title = R.string.errors_server_internal_title,
                    icon = R.drawable.ic_errors_report,
                    animation = null,
                    message = R.string.errors_server_internal_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Contact,
                    StringTable.get(63704),
                    errorCode = errorCode
                )
            }

            is NetworkError.ServerError.ServiceUnavailableError -> {
                // Reuses the connection icon and animation, and its icon is the only one taken
                // from the components module's resources rather than the error module's. Title and
                // message are its own.
                ActionableMessage(
                    title = R.string.errors_server_unavailable_title,
                    icon = com.velsario.components.R.drawable.ic_errors_client_connection,
                    animation = com.velsario.components.R.raw.ic_errors_client_connection,
                    message = R.string.errors_server_unavailable_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Contact,
                    StringTable.get(63705),
                    errorCode = errorCode
                )
            }

            is NetworkError.UnexpectedError -> {
                // Shares title, icon, message and actions with the else branch; the two differ
                // only in animation and string-table entry.
                ActionableMessage(
                    title = R.string.errors_unexpected_title,
                    icon = R.drawable.ic_errors_unexpected,
                    animation = null,
                    message = R.string.errors_unexpected_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Contact,
                    StringTable.get(63706),
                    errorCode = errorCode
                )
            }

            else -> {
                // Catches any ActionableError not listed above. Unlike UnexpectedError, it sets
                // the not-found animation, so with animations enabled it plays that animation
                // instead of showing the icon.
                ActionableMessage(
                    title = R.string.errors_unexpected_title,
                    icon = R.drawable.ic_errors_unexpected,
                    animation = com.velsario.components.R.raw.ic_errors_client_notfound,
                    message = R.string.errors_unexpected_message,
                    primaryAction = Action.Retry,
                    secondaryAction = Action.Contact,
                    StringTable.get(63707),
                    errorCode = errorCode
                )
            }
        }
    }
}
