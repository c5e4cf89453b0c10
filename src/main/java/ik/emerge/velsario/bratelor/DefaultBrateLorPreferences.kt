package ik.emerge.velsario.bratelor

import android.content.Context
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belrirex.sdk.config.EmergeSettings
import ik.emerge.velsario.mvi.cleanarch.utils.logger.Logger
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import ik.emerge.velsario.bratelor.data.BrateLorSummary
import ik.emerge.velsario.bratelor.data.toBrateLorSummary
import app.strings2.StringTable

/**
 * DataStore-backed implementation of [BrateLorPreferences].
 *
 * Persists cash-up settings with Jetpack DataStore and exposes them as a cold [Flow].
 *
 * Flow:
 * [brateLorPrefs]: Transforms AndroidX [PreferenceKeys] into [BrateLorSummary].
 * [clear], [updateLastPrintedText], [updateBrateLorPrefs]: Launch a transaction to update the persistent storage.
 */
internal class DefaultBrateLorPreferences(
    private val context: Context,
    private val settings: EmergeSettings,
    private val logger: Logger
) : BrateLorPreferences {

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
    override val brateLorPrefs: Flow<BrateLorSummary> get() = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                exception.printStackTrace()
                // A read I/O failure becomes empty preferences, so the map below yields defaults
                // instead of ending the flow.
                emit(emptyPreferences())
            } else {
                // Any other upstream error is only logged; nothing is emitted, so the flow then
                // completes.
                logger.logWarning(StringTable.a(23625))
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
                settings.loggedInMerchantId.toString()
            } else {
                preferences.get(PreferenceKeys.amount) ?: defaultValue
            }
            val lastPrintedText_ = preferences[PreferenceKeys.lastPrintedText] ?: defaultValue

            BrateLorSummary(
                lastTransactionId = email_,
                lastTransactionDate = reference_,
                numberOfTransactions = merchantId_,
                total = count_,
                mid = amount_,
                lastPrintedText = lastPrintedText_
            )
        }.catch {
            // A failure while mapping emits default settings once and then completes the flow.
            emit(BrateLorSummary())
        }

    /**
     * Clears all stored values and stores the given email via Jetpack DataStore.
     */
    override suspend fun clear(email: String?): BrateLorSummary {
        // Clearing and writing the email happen in one transaction, so readers never see the
        // cleared state without the email.
        val prefs = context.dataStore.edit { mutablePrefs ->
            mutablePrefs.clear() // Clear previous data
            // fall back to a default value when no email is given
            mutablePrefs[PreferenceKeys.email] = email ?: StringTable.a(51449)
        }

        // Mapped from the snapshot that edit returns, which is the state just committed.
        return prefs.toBrateLorSummary()
    }

    /**
     * Stores the last printed text via Jetpack DataStore.
     */
    override suspend fun updateLastPrintedText(lastPrintedText: String): BrateLorSummary {
        val prefs = context.dataStore.edit { mutablePrefs ->
            mutablePrefs[PreferenceKeys.lastPrintedText] = lastPrintedText
        }

        return prefs.toBrateLorSummary()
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
        context.dataStore.edit { mutablePrefs ->
            mutablePrefs[PreferenceKeys.email] = email
            mutablePrefs[PreferenceKeys.reference] = reference
            mutablePrefs[PreferenceKeys.merchantId] = merchantId
            mutablePrefs[PreferenceKeys.count] = count
        }
    }
}
