/*
 * Supplies the single Preferences DataStore that the preferencesDataStore delegate creates lazily,
 * so every caller reads and writes the same backing file.
 */
package ik.emerge.velsario.binlist.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.strings2.StringTable

// Preferences store shared by all bin list date entries
private val Context.dataStore by preferencesDataStore(name = StringTable.get(46308))

object BinListDataStoreProvider {
    // Any Context yields that same delegate-held store instance.
    fun getDataStore(context: Context): DataStore<Preferences> {
        return context.dataStore
    }
}
