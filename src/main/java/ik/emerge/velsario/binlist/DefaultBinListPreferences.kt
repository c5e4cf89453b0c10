/*
 * Keeps three bin-list settings in the Context's Preferences DataStore and exposes them as flows:
 * a last-modified string, a task id string and a downloaded flag. Each suspend setter runs a
 * DataStore edit that writes exactly one key. binListPrefs maps every stored snapshot to
 * BinListPrefData, using defaults for absent keys, and getBinFlow maps that again to BinListCache.
 * The BinListRepository2 methods only delegate to the setters: saveBin writes the task id,
 * deleteBin writes the last-modified date and updateSetting writes the downloaded flag.
 */
package ik.emerge.velsario.binlist

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import ik.emerge.velsario.binlist.data.BinListCache
import ik.emerge.velsario.binlist.data.BinListPrefData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.strings2.StringTable
import java.io.IOException

internal class DefaultBinListPreferences(
    val context: Context
) : BinListPreferences, BinListRepository2 {
    private val dataStore = context.dataStore

    override suspend fun updatedDownloaded(downloaded: Boolean) {
        dataStore.edit {
            it[PreferenceKeys.downloadedKey] = downloaded
        }
    }

    override suspend fun updateLastModifiedDate(lastModified: String) {
        dataStore.edit {
            it[PreferenceKeys.lastModifiedKey] = lastModified
        }
    }

    /**
     * Builds a new flow on each access; a collector gets the current snapshot and then one value
     * after each later edit.
     */
    override val binListPrefs: Flow<BinListPrefData> get() {
        return dataStore.data.map { preference ->
            val lastModified = preference[PreferenceKeys.lastModifiedKey] ?: StringTable.lookup(39709)
            val taskUuid = preference[PreferenceKeys.taskUuidKey] ?: StringTable.lookup(39709)
            // An absent flag reads as false, so a store with nothing written counts as not
            // downloaded.
            val downloaded = preference[PreferenceKeys.downloadedKey] ?: false

            BinListPrefData(
                lastModifiedDate = lastModified,
                requestUUID = taskUuid,
                isDownloaded = downloaded
            )
        }
            .catch { exception ->
                if (exception is IOException) {
                    exception.printStackTrace()
                    // The empty preferences are created but not emitted; the flow just completes
                    emptyPreferences()
                } else {
                    throw exception
                }
            }
    }

    override suspend fun updateBinListTaskUUID(taskUuid: String) {
        dataStore.edit {
            it[PreferenceKeys.taskUuidKey] = taskUuid
        }
    }

    /**
     * The same entries in the cache's order: last-modified date, task id (the bin version),
     * downloaded.
     */
    override fun getBinFlow(): Flow<BinListCache> =
        binListPrefs.map { BinListCache(it.lastModifiedDate, it.requestUUID, it.isDownloaded) }

    /**
     * The cardNumber argument is stored under the task id key, and deleteBin below writes its
     * argument as the last-modified date.
     */
    override suspend fun saveBin(cardNumber: String) = updateBinListTaskUUID(cardNumber)

    override suspend fun deleteBin(cardNumber: String) = updateLastModifiedDate(cardNumber)

    override suspend fun updateSetting(condition: Boolean) = updatedDownloaded(condition)

    /**
     * Stored values are found by these key names, so renaming a key leaves data written under the
     * old name unread.
     */
    object PreferenceKeys {
        val lastModifiedKey = stringPreferencesKey(StringTable.lookup(26504))
        val taskUuidKey = stringPreferencesKey(StringTable.lookup(26505))
        val downloadedKey = booleanPreferencesKey(StringTable.lookup(26506))
    }
}
