/*
 * Supplies rules that map auth exceptions to ActionableMessage screens. Each rule pairs a matches
 * check with a message factory that takes a code string. getRules lists the two auth rules ahead
 * of the web component rules in one array.
 */
package com.velsario.iksdk.android.common.auth

import com.velsario.components.web.WebComponentRules
import com.velsario.error.android.Action
import com.velsario.error.android.R
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.iksdk.core.auth.data.exceptions.MissingIdTokenError
import com.velsario.iksdk.core.auth.data.exceptions.MissingLegacyUserError
import com.velsario.iksdk.core.auth.data.exceptions.MissingRefreshTokenError
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import app.strings2.StringTable

class AuthRules {

    /**
     * Auth rules first, followed by the web component rules
     */
    fun getRules(): Array<ActionableMessageRule<Exception>> {
        // The missing-user and missing-token checks come before the generic TokenError check, so
        // they sit earlier in the returned array.
        val authRules = arrayOf<ActionableMessageRule<Exception>>(
            // Missing legacy user
            // Missing id token
            // Missing refresh token
            object : ActionableMessageRule<Exception> {
                // Type checks only; the exception's message and fields are ignored.
                override fun matches(error: Exception): Boolean {
                    return error is MissingLegacyUserError ||
                            error is MissingIdTokenError ||
                            error is MissingRefreshTokenError
                }

                // Arguments in order: title string, drawable, raw resource, message string, two
                // actions, a StringTable entry, then the caller's code passed through unchanged.
                override fun message(code: String) = ActionableMessage(
                    com.velsario.iksdk.android.common.R.string.error_auth_rules_title,
                    com.velsario.error.android.R.drawable.ic_errors_unexpected,
                    com.velsario.components.R.raw.ic_errors_client_notfound,
                    com.velsario.iksdk.android.common.R.string.error_auth_rules_message,
                    Action.Retry,
                    Action.Cancel,
                    StringTable.a(44039),
                    code
                )
            },
            // Token errors
            object : ActionableMessageRule<Exception> {
                override fun matches(error: Exception): Boolean {
                    return error is TokenError
                }

                // Offers SignIn and Contact where the rule above offers Retry and Cancel.
                override fun message(code: String) = ActionableMessage(
                    R.string.errors_auth_title,
                    R.drawable.ic_errors_auth,
                    com.velsario.components.R.raw.ic_errors_client_notfound,
                    R.string.errors_auth_message,
                    Action.SignIn,
                    Action.Contact,
                    StringTable.a(43943),
                    code
                )
            },
        )
        // Array plus creates a new array each call, with the auth rules first and the web
        // component rules after.
        return authRules + WebComponentRules().getRules()
    }
}
