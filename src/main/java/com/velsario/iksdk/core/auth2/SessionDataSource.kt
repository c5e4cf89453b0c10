/*
 * Abstracts where merchant session data lives: reading it parsed, saving it as a raw string, and
 * clearing it.
 */
package com.velsario.iksdk.core.auth2

import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth.web.models.MerchantDetails

interface SessionDataSource {
    @Throws(TokenError::class)
    fun getSession(): MerchantDetails?
    @Throws(TokenError::class)
    fun saveSession(merchantDetails: String)
    fun clear()
}
