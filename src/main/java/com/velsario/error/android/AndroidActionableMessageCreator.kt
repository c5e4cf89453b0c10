/*
 * Turns an ActionableError into an Android-ready ActionableMessage built from string and drawable
 * resources. transform first looks for a caller-supplied rule that matches the error and uses that
 * rule's message for the error code. Only when no rule matches does it fall back to
 * defaultMessage, which picks a preset by the error's NetworkError subtype. Every preset shows as
 * a dialog and offers two actions.
 */
package com.velsario.error.android

import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.message.ActionableMessageCreator
import com.velsario.error.common.models.ActionableError
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.error.common.models.DisplayType
import com.velsario.error.common.network.models.NetworkError

class AndroidActionableMessageCreator : ActionableMessageCreator {
    
    /**
     * Types are checked in order and the first match wins, so a subtype must appear before any
     * broader type it extends. Any other exception gets the unexpected-error preset.
     */
    private fun defaultMessage(error: Exception): ActionableMessage {
        return when {
            // Authentication failures offer signing in first, then contacting support.
            error is NetworkError.AuthenticationError -> ActionableMessage(
                R.string.errors_auth_title,
                R.drawable.ic_errors_auth,
                null,
                R.string.errors_auth_message,
                Action.SignIn,
                Action.Contact,
                DisplayType.DIALOG.name
            )
            // Connection problems offer a retry and a link to settings. This is the only preset
            // that uses the settings action.
            error is NetworkError.ClientError.ConnectionError -> ActionableMessage(
                R.string.errors_client_connection_title,
                R.drawable.ic_errors_client_connection,
                null,
                R.string.errors_client_connection_message,
                Action.Retry,
                Action.Settings,
                DisplayType.DIALOG.name
            )
            
            error is NetworkError.ClientError.RequestError -> ActionableMessage(
                R.string.errors_client_request_title,
                R.drawable.ic_errors_client_request,
                null,
                R.string.errors_client_request_message,
                Action.Retry,
                Action.Contact,
                DisplayType.DIALOG.name
            )
            
            error is NetworkError.ClientError.NotFoundError -> ActionableMessage(
                R.string.errors_client_notfound_title,
                R.drawable.ic_errors_client_notfound,
                null,
                R.string.errors_client_notfound_message,
                Action.Retry,
                Action.Contact,
                DisplayType.DIALOG.name
            )
            
            error is NetworkError.ServerError.GatewayError -> ActionableMessage(
                R.string.errors_server_gateway_title,
                R.drawable.ic_errors_server,
                null,
                R.string.errors_server_gateway_message,
                Action.Retry,
                Action.Contact,
                DisplayType.DIALOG.name
            )
            
            error is NetworkError.ServerError.InternalServerError -> ActionableMessage(
                R.string.errors_server_internal_title,
                R.drawable.ic_errors_report,
                null,
                R.string.errors_server_internal_message,
                Action.Retry,
                Action.Contact,
                DisplayType.DIALOG.name
            )
            
            // Unavailable services reuse the connection icon rather than the server one.
            error is NetworkError.ServerError.ServiceUnavailableError -> ActionableMessage(
                R.string.errors_server_unavailable_title,
                R.drawable.ic_errors_client_connection,
                null,
                R.string.errors_server_unavailable_message,
                Action.Retry,
                Action.Contact,
                DisplayType.DIALOG.name
            )

            // Same resources and actions as the fallback branch below.
            error is NetworkError.UnexpectedError -> ActionableMessage(
                      R.string.errors_unexpected_title,
                      R.drawable.ic_errors_unexpected,
                      null,
                      R.string.errors_unexpected_message,
                      Action.Retry,
                      Action.Contact,
                      DisplayType.DIALOG.name
                  )
            else ->
                ActionableMessage(
                      R.string.errors_unexpected_title,
                      R.drawable.ic_errors_unexpected,
                      null,
                      R.string.errors_unexpected_message,
                      Action.Retry,
                      Action.Contact,
                      DisplayType.DIALOG.name
                  )
        }
    }
    
    /**
     * An empty rules array, which is the default in ErrorMap, always ends in defaultMessage.
     */
    override fun transform(
        error: ActionableError,
        rules: Array<ActionableMessageRule<Exception>>
    ): ActionableMessage {
        // find returns the first matching rule in array order, so if rules A and B both match, A's
        // message is used.
        val rule = rules.find { it.matches(error) }
        return if (rule != null) {
            // The rule is given only the error code, not the error itself.
            rule.message(error.errorCode)
        } else {
            // ActionableError is passed here as an Exception, so defaultMessage's type checks run
            // on it directly.
            defaultMessage(error)
        }
    }
}
