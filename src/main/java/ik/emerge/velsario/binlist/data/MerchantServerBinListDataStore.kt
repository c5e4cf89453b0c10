/*
 * Persists two string dates, last download and last modified, in the shared preferences store.
 * Reads suspend, take the first emitted snapshot, and fall back to a fixed default when the key is
 * absent. Writes launch detached coroutines on the server client's primary context and return
 * before the edit completes.
 */
package ik.emerge.velsario.binlist.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.connector.ContextPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.strings2.StringTable

class MerchantServerBinListDataStore(
    private val serverClient: ContextPair,
    context: Context,
) {
    private val dataStore = BinListDataStoreProvider.getDataStore(context)

    suspend fun getLastDownloadDate(): String {
        return dataStore.data.map { preferences ->
            preferences[lastDownloadDateKey] ?: StringTable.get(19464)
        }.first()
    }

    suspend fun getLastModifiedDate(): String {
        return dataStore.data.map { preferences ->
            preferences[lastModifiedDateKey] ?: StringTable.get(52932)
        }.first()
    }

    fun updateLastDownloadDate(value: String) {
        // A fresh scope is created and its job discarded, so callers cannot await the write, and
        // an immediate read may still return the old value.
        CoroutineScope(serverClient.primaryContext).launch {
            dataStore.edit {
                it[lastDownloadDateKey] = value
            }
        }
    }

    fun updateLastModifiedDate(value: String) {
        CoroutineScope(serverClient.primaryContext).launch {
            dataStore.edit {
                it[lastModifiedDateKey] = value
            }
        }
    }

    companion object {
        private val lastDownloadDateKey = stringPreferencesKey(StringTable.get(3531))
        private val lastModifiedDateKey = stringPreferencesKey(StringTable.get(3532))
    }
}
