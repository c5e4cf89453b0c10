/*
 * Classifies an Android Uri by the presence of one query parameter, by a case-insensitive match of
 * that parameter's value, or by whether its full string contains or starts with given text. Every
 * parameter name and match text is read from StringTable.
 */
package com.velsario.components.web

import android.net.Uri
import com.velsario.components.web.model.UriValidator
import app.strings2.StringTable

class DefaultUriValidator : UriValidator {
    /**
     * These four lookups run once, when the validator is constructed.
     */
    private val paramState = StringTable.decode(37612)
    private val phoneNumberPrefix = StringTable.decode(37613)
    private val emailAddressPrefix = StringTable.decode(37614)
    private val authPrefix = StringTable.decode(37615)

    override fun hasAuthState(uri: Uri) = uri.getQueryParameter(paramState) != null

    /**
     * A missing parameter yields null, which Kotlin's nullable equals compares without throwing.
     */
    override fun isAuthFailed(uri: Uri) = uri.getQueryParameter(paramState)
        .equals(StringTable.decode(37618), true)

    override fun isAuthSuccess(uri: Uri) = uri.getQueryParameter(paramState)
        .equals(StringTable.decode(37620), true)

    /**
     * This check matches anywhere in the URI string, unlike the two prefix checks below.
     */
    override fun isAuthUrl(uri: Uri) = uri.toString().contains(authPrefix)

    override fun isEmailAddress(uri: Uri) =
        uri.toString().startsWith(emailAddressPrefix)

    override fun isPhoneNumber(uri: Uri) =
        uri.toString().startsWith(phoneNumberPrefix)
}
