/*
 * Keeps the merchant session in a secured store and mirrors it into the older settings and
 * preferences. getSession reads the secured store first. If that store is empty but settings still
 * hold a session key, it rebuilds the session from settings and preferences and saves it as JSON.
 * saveSession works in reverse, copying the key, ids and role back out.
 */
package ik.emerge.velsario.auth

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.belrirex.sdk.config.EmergeSettings
import com.belrirex.sdk.helper.UserHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velsario.iksdk.core.auth.data.exceptions.TokenError
import com.velsario.iksdk.core.auth.web.models.Merchant
import com.velsario.iksdk.core.auth.web.models.MerchantDetails
import com.velsario.iksdk.core.auth.web.models.SessionDetails
import com.velsario.iksdk.core.auth2.DefaultSessionDataSource
import com.velsario.iksdk.core.auth2.SessionDataSource
import com.velsario.iksdk.core.storage.SecureStorage
import com.velsario.iksdk.core.typeadapters.InstantTypeAdapter
import app.strings2.StringTable
import java.time.Instant

class MigrationSessionDataSource(
    private val secureStorage: SecureStorage,
    val settings: EmergeSettings,
    val context: Context
) : SessionDataSource {

    private val wrappedStorage by lazy { DefaultSessionDataSource(secureStorage) }

    private val preferences: SharedPreferences = context.getSharedPreferences(StringTable.get(41492), Context.MODE_PRIVATE)

    /**
     * Instant fields use a null-safe adapter, so null timestamps become JSON null instead of
     * failing.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Instant::class.java, InstantTypeAdapter().nullSafe())
        .create()

    override fun clear() {
        wrappedStorage.clear()
        // This key is overwritten as well, because getSession rebuilds a session from it whenever
        // the secured store is empty.
        settings.sessionKey = StringTable.get(41494)
    }

    @Throws(TokenError::class)
    override fun getSession(): MerchantDetails? {
        var merchant_name = StringTable.get(41495)
        var session: MerchantDetails?
        return try {
            session = wrappedStorage.getSession()
            if (session == null) {
                // Copy a session kept in the old settings into the new storage
                if (settings.sessionKey.isNotEmpty()) {
                    println(StringTable.get(41496))

                    val sessionDetails = SessionDetails(
                        settings.loggedInUserId,
                        settings.sessionKey
                    )

                    // The role text comes from a boolean preference and defaults to the second
                    // value when that flag was never written.
                    val userRole = if (preferences.getBoolean(StringTable.get(41497), false)) {
                        StringTable.get(41498)
                    } else {
                        StringTable.get(41499)
                    }
                    val merchandID = settings.loggedInMerchantId.toString()

                    merchant_name = preferences.getString(StringTable.get(41500), merchant_name) ?: merchant_name
                    val merchantt = listOf(
                        Merchant(
                            merchandID,
                            merchant_name
                        )
                    )
                    session = MerchantDetails(sessionDetails, userRole, merchantt)

                    // Saving it here means the next call finds the session in the secured store
                    // and skips this migration.
                    wrappedStorage.saveSession(gson.toJson(session))
                    println(StringTable.get(41502))
                    session
                } else null
            } else session
        } catch (e: Exception) {
            // Every failure, including JSON errors, is rethrown as TokenError. A missing message
            // becomes the text "null".
            throw TokenError(e.message.toString())
        }
    }

    @Throws(TokenError::class)
    override fun saveSession(sessionJson: String) {
        // The JSON is stored before it is parsed. If parsing fails, the secured store keeps it
        // while the settings stay unchanged, and the error is not wrapped in TokenError.
        wrappedStorage.saveSession(sessionJson)
        val merchantDetails = gson.fromJson(sessionJson, MerchantDetails::class.java)!!
        settings.sessionKey = merchantDetails.sessionDetails.sessionKey ?: StringTable.get(41504)
        settings.loggedInUserId = merchantDetails.sessionDetails.userId ?: StringTable.get(41504)
        // The first merchant's id is read as a Long. "42" gives 42, while no merchant or a
        // non-numeric id gives 0.
        settings.loggedInMerchantId = merchantDetails.merchantList.firstOrNull()?.id?.toLongOrNull() ?: 0L
        preferences.edit {
            this.putBoolean(StringTable.get(41506), merchantDetails.userRole == StringTable.get(41505))
        }
        // Runs after the settings are updated, so it receives the new merchant id.
        UserHelper.setMerchantId(settings.loggedInMerchantId, context)

    }
}
