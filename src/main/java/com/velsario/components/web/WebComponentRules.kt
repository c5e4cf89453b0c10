/*
 * Supplies the error-screen rules for failed web loads: getRules returns a new array of seven rule
 * objects, and each rule accepts only a WebError whose code is in its own list and turns a code
 * string into an ActionableMessage. Each message combines title, icon and message resources, and
 * sometimes an animation, with a primary action, Action.Contact as the secondary action, and a
 * type label read from StringTable. No code appears in two lists, so at most one rule accepts a
 * given WebError.
 */
package com.velsario.components.web

import android.webkit.WebViewClient.ERROR_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_BAD_URL
import android.webkit.WebViewClient.ERROR_CONNECT
import android.webkit.WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
import android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import android.webkit.WebViewClient.ERROR_IO
import android.webkit.WebViewClient.ERROR_PROXY_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_REDIRECT_LOOP
import android.webkit.WebViewClient.ERROR_TIMEOUT
import android.webkit.WebViewClient.ERROR_TOO_MANY_REQUESTS
import android.webkit.WebViewClient.ERROR_UNKNOWN
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_SCHEME
import com.velsario.components.web.exceptions.WebError
import com.velsario.error.android.Action
import com.velsario.error.android.R
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import app.strings2.StringTable
import com.velsario.components.R as ComponentsR

class WebComponentRules {
    /**
     * Creates new anonymous rule objects on each call, in this order: authentication, unexpected,
     * connection, redirect loop, too many requests, file not found, bad URL.
     */
    fun getRules() = arrayOf<ActionableMessageRule<Exception>>(
        object : ActionableMessageRule<Exception> {
            // The is check smart-casts error so that error.code can be read, and any other
            // Exception type fails before the list is built. The literal 44 sits beside the
            // WebViewClient constants and is compared by plain equality, like them.
            override fun matches(error: Exception) = error is WebError
                    && listOf(
                ERROR_AUTHENTICATION,
                ERROR_UNSUPPORTED_AUTH_SCHEME,
                ERROR_PROXY_AUTHENTICATION,
                44
            ).contains(error.code)

            // The error itself is not consulted here; only the code string passed in is copied to
            // errorCode, so the caller decides what code text is shown. Only this rule uses
            // Action.SignIn, and like the too-many-requests rule it sets no animation.
            override fun message(code: String) = ActionableMessage(
                title = R.string.errors_auth_title,
                icon = R.drawable.ic_errors_auth,
                message = R.string.errors_auth_message,
                primaryAction = Action.SignIn,
                secondaryAction = Action.Contact,
                type = StringTable.decode(72666),
                errorCode = code
            )
        },
        object : ActionableMessageRule<Exception> {
            // ERROR_UNKNOWN is grouped with SSL handshake and unsupported scheme failures, so all
            // three share the unexpected-error screen.
            override fun matches(error: Exception) =
                error is WebError && listOf(ERROR_UNKNOWN, ERROR_FAILED_SSL_HANDSHAKE,
                    ERROR_UNSUPPORTED_SCHEME).contains(error.code)

            override fun message(code: String) = ActionableMessage(
                title = R.string.errors_unexpected_title,
                icon = R.drawable.ic_errors_unexpected,
                animation = ComponentsR.raw.ic_errors_client_notfound,
                message = R.string.errors_unexpected_message,
                primaryAction = Action.Retry,
                secondaryAction = Action.Contact,
                type = StringTable.decode(72579),
                errorCode = code
            )
        },
        object : ActionableMessageRule<Exception> {
            // Host lookup, connect, timeout and I/O failures all produce the connection screen
            // with a retry action.
            override fun matches(error: Exception) =
                error is WebError && listOf(
                    ERROR_HOST_LOOKUP,
                    ERROR_CONNECT,
                    ERROR_TIMEOUT,
                    ERROR_IO
                ).contains(error.code)

            override fun message(code: String) = ActionableMessage(
                title = R.string.errors_client_connection_title,
                icon = R.drawable.ic_errors_client_connection,
                animation = ComponentsR.raw.ic_errors_client_connection,
                message = R.string.errors_client_connection_message,
                primaryAction = Action.Retry,
                secondaryAction = Action.Contact,
                type = StringTable.decode(72590),
                errorCode = code
            )
        },
        object : ActionableMessageRule<Exception> {
            // A redirect loop is shown with the server-internal title and message but with the
            // not-found icon and animation.
            override fun matches(error: Exception) =
                error is WebError && listOf(ERROR_REDIRECT_LOOP).contains(error.code)

            override fun message(code: String) = ActionableMessage(
                title = R.string.errors_server_internal_title,
                icon = R.drawable.ic_errors_client_notfound,
                animation = ComponentsR.raw.ic_errors_client_notfound,
                message = R.string.errors_server_internal_message,
                primaryAction = Action.Retry,
                secondaryAction = Action.Contact,
                type = StringTable.decode(72466),
                errorCode = code
            )
        },
        object : ActionableMessageRule<Exception> {
            override fun matches(error: Exception) =
                error is WebError && listOf(ERROR_TOO_MANY_REQUESTS).contains(error.code)

            // Sets no animation, unlike the bad URL rule below, which reuses this same title, icon
            // and message.
            override fun message(code: String) = ActionableMessage(
                title = R.string.errors_client_request_title,
                icon = R.drawable.ic_errors_client_request,
                message = R.string.errors_client_request_message,
                primaryAction = Action.Retry,
                secondaryAction = Action.Contact,
                type = StringTable.decode(72570),
                errorCode = code
            )
        },
        object : ActionableMessageRule<Exception> {
            override fun matches(error: Exception) =
                error is WebError && listOf(ERROR_FILE_NOT_FOUND).contains(error.code)

            // Both icon and animation use the not-found resources, so this screen matches the
            // redirect-loop rule except for its title, message and type.
            override fun message(code: String) = ActionableMessage(
                title = R.string.errors_client_notfound_title,
                icon = R.drawable.ic_errors_client_notfound,
                animation = ComponentsR.raw.ic_errors_client_notfound,
                message = R.string.errors_client_notfound_message,
                primaryAction = Action.Retry,
                secondaryAction = Action.Contact,
                type = StringTable.decode(72388),
                errorCode = code
            )
        },
        object : ActionableMessageRule<Exception> {
            override fun matches(error: Exception) =
                error is WebError && listOf(ERROR_BAD_URL).contains(error.code)

            // This message differs from the too-many-requests one only by adding an animation and
            // by reading a different type entry from StringTable.
            override fun message(code: String) = ActionableMessage(
                title = R.string.errors_client_request_title,
                icon = R.drawable.ic_errors_client_request,
                animation = ComponentsR.raw.ic_errors_client_notfound,
                message = R.string.errors_client_request_message,
                primaryAction = Action.Retry,
                secondaryAction = Action.Contact,
                type = StringTable.decode(72418),
                errorCode = code
            )
        }
    )
}
