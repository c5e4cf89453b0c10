/*
 * Stores TokenDetails in secure storage as Gson JSON under one key taken from StringTable and
 * parses it back on read. A failure while reading, parsing, serializing or saving surfaces as
 * TokenError, and clear deletes the stored entry.
 */
package com.velsario.iksdk.core.auth2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth.models.TokenDetails
import com.velsario.iksdk.core.storage.SecureStorage
import com.velsario.iksdk.core.typeadapters.InstantTypeAdapter
import app.strings2.StringTable
import java.time.Instant

internal class DefaultTokenDataSource(
    private val secureStorage: SecureStorage
) : TokenDataSource {

    private val keyAuthTokens = StringTable.get(69590)
    /**
     * Instant fields go through InstantTypeAdapter, with nullSafe handling null values, so saved
     * timestamps round-trip in the same form.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Instant::class.java, InstantTypeAdapter().nullSafe())
        .create()

    @Throws(TokenError::class)
    override fun getToken(): TokenDetails? {
        val raw = secureStorage.getString(keyAuthTokens)
        // A missing or empty entry means no stored token and returns null instead of an error.
        if (raw.isNullOrEmpty()) return null
        return try {
            gson.fromJson(raw, TokenDetails::class.java)
        } catch (e: Exception) {
            throw TokenError()
        }
    }

    @Throws(TokenError::class)
    override fun saveToken(tokenDetails: TokenDetails) {
        try {
            // Serialization sits inside the try, so a Gson failure also becomes TokenError and
            // nothing is written.
            val json = gson.toJson(tokenDetails)
            secureStorage.saveString(keyAuthTokens, json)
        } catch (e: Exception) {
            throw TokenError()
        }
    }

    override fun clear() {
        secureStorage.deleteData(keyAuthTokens)
    }
}
