/*
 * Keeps merchant session data as a JSON string in secure storage under one key taken from
 * StringTable, and reads it back as MerchantDetails through Gson. saveSession stores the given
 * string as it is, without serializing, so what callers pass must be JSON that getSession can
 * parse.
 */
package com.velsario.iksdk.core.auth2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth.web.models.MerchantDetails
import com.velsario.iksdk.core.storage.SecureStorage
import com.velsario.iksdk.core.typeadapters.InstantTypeAdapter
import app.strings2.StringTable
import java.time.Instant

internal class DefaultSessionDataSource(
    val secureStorage: SecureStorage
) : SessionDataSource {

    private val keySessionTokens = StringTable.get(72008)
    /**
     * nullSafe makes null Instant fields read and write as JSON null without reaching
     * InstantTypeAdapter.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Instant::class.java, InstantTypeAdapter().nullSafe())
        .create()

    @Throws(TokenError::class)
    override fun getSession(): MerchantDetails? {
        val raw = secureStorage.getString(keySessionTokens)
        // A missing or empty entry means no session and yields null rather than TokenError.
        if (raw.isNullOrEmpty()) return null
        return try {
            gson.fromJson(raw, MerchantDetails::class.java)
        } catch (e: Exception) {
            // Any parse failure, including malformed JSON, is reported as TokenError.
            throw TokenError()
        }
    }

    @Throws(TokenError::class)
    override fun saveSession(merchantDetails: String) {
        try {
            secureStorage.saveString(keySessionTokens, merchantDetails)
        } catch (e: Exception) {
            throw TokenError()
        }
    }

    override fun clear() {
        secureStorage.deleteData(keySessionTokens)
    }
}
