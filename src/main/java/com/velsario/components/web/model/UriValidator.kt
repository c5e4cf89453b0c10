/*
 * Defines yes/no checks that classify a Uri as an email, a phone number, or an auth step or state.
 */
package com.velsario.components.web.model

import android.net.Uri

interface UriValidator {
    fun isEmailAddress(url: Uri): Boolean
    fun isPhoneNumber(url: Uri): Boolean
    fun isAuthUrl(url: Uri): Boolean
    fun isAuthSuccess(url: Uri): Boolean
    fun isAuthFailed(url: Uri): Boolean
    fun hasAuthState(url: Uri): Boolean
}
