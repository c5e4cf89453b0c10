/*
 * Abstracts where token details live: reading, saving and clearing them, where reading and saving
 * may throw TokenError.
 */
package com.velsario.iksdk.core.auth2

import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth.models.TokenDetails

interface TokenDataSource {
    @Throws(TokenError::class)
    fun getToken(): TokenDetails?
    @Throws(TokenError::class)
    fun saveToken(tokenDetails: TokenDetails)
    fun clear()
}
