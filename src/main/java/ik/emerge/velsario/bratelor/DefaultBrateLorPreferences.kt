package ik.emerge.velsario.bratelor

import android.content.Context
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belrirex.sdk.config.EmergeSettings
import com.velsario.iksdk.core.log.Logger
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.bratelor.report.BrateLorMapper
import app.bratelor.report.BrateLorSettings
import app.strings2.StringTable

/**
 * DataStore-backed implementation of [BrateLorRepository].
 *
 * Persists cash-up settings with Jetpack DataStore and exposes them as a cold [Flow].
 *
 * Flow:
 * [getBrateLorPrefs]: Transforms AndroidX [PreferenceKeys] into [BrateLorSettings].
 * [clear], [updateLastPrintedText], [updateBrateLorPrefs]: Launch a transaction to update the persistent storage.
 */
internal class DefaultBrateLorPreferences(
    private val context: Context,
    private val settings: EmergeSettings,
    private val logger: Logger
) : BrateLorRepository {

    /**
     * Key names must stay stable: renaming one leaves values already saved under the old name
     * unread.
     */
    object PreferenceKeys {
        val email = stringPreferencesKey(StringTable.a(43075))
        val reference = stringPreferencesKey(StringTable.a(43076))
        val merchantId = intPreferencesKey(StringTable.a(43077))
        val count = doublePreferencesKey(StringTable.a(43078))
        val amount = stringPreferencesKey(StringTable.a(43079))
        val lastPrintedText = stringPreferencesKey(StringTable.a(43080))
    }

    /**
     * Observes cash-up detail updates as they are persisted.
     */
    override fun getBrateLorPrefs(): Flow<BrateLorSettings> = context.getDataStore().data
        .catch { exception ->
            if (exception is IOException) {
                exception.printStackTrace()
                // A read I/O failure becomes empty preferences, so the map below yields defaults
                // instead of ending the flow.
                emit(emptyPreferences())
            } else {
                // Any other upstream error is only logged; nothing is emitted, so the flow then
                // completes.
                logger.warn(StringTable.a(23625))
            }
        }.map { preferences ->

            val defaultValue = StringTable.a(22107)
            val email_ = preferences[PreferenceKeys.email] ?: defaultValue
            // Reference, merchant id and count get no default and stay null when absent.
            val reference_ = preferences[PreferenceKeys.reference]
            val merchantId_ = preferences[PreferenceKeys.merchantId]
            val count_ = preferences[PreferenceKeys.count]

            // Falls back to the logged-in merchant id when nothing is stored
            val amount_ = if (preferences[PreferenceKeys.amount].isNullOrEmpty()) {
                settings.getLoggedInMerchantId().toString()
            } else {
                preferences.get(PreferenceKeys.amount) ?: defaultValue
            }
            val lastPrintedText_ = preferences[PreferenceKeys.lastPrintedText] ?: defaultValue

            BrateLorSettings(
                email = email_,
                reference = reference_,
                merchantId = merchantId_,
                count = count_,
                amount = amount_,
                lastPrintedText = lastPrintedText_
            )
        }.catch {
            // A failure while mapping emits default settings once and then completes the flow.
            emit(BrateLorSettings())
        }

    /**
     * Clears all stored values and stores the given email via Jetpack DataStore.
     */
    override suspend fun clear(email: String?): BrateLorSettings {
        // Clearing and writing the email happen in one transaction, so readers never see the
        // cleared state without the email.
        val prefs = context.getDataStore().edit { mutablePrefs ->
            mutablePrefs.clear() // Clear previous data
            // fall back to a default value when no email is given
            mutablePrefs[PreferenceKeys.email] = email ?: StringTable.a(51449)
        }

        // Mapped from the snapshot that edit returns, which is the state just committed.
        return BrateLorMapper.toBrateLorSettings(prefs)
    }

    /**
     * Stores the last printed text via Jetpack DataStore.
     */
    override suspend fun updateLastPrintedText(lastPrintedText: String): BrateLorSettings {
        val prefs = context.getDataStore().edit { mutablePrefs ->
            mutablePrefs[PreferenceKeys.lastPrintedText] = lastPrintedText
        }

        return BrateLorMapper.toBrateLorSettings(prefs)
    }

    /**
     * Updates multiple setting values into disk storage via Jetpack DataStore.
     */
    override suspend fun updateBrateLorPrefs(
        email: String,
        reference: String,
        merchantId: Int,
        count: Double
    ) {
        // All four values are written together; amount and last printed text are left as they
        // were.
        context.getDataStore().edit { mutablePrefs ->
            mutablePrefs[PreferenceKeys.email] = email
            mutablePrefs[PreferenceKeys.reference] = reference
            mutablePrefs[PreferenceKeys.merchantId] = merchantId
            mutablePrefs[PreferenceKeys.count] = count
        }
    }
}
