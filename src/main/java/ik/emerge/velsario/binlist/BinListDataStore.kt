/*
 * Gives every Context one lazily created Preferences DataStore, named by a StringTable entry,
 * shared by all callers in the process.
 */
package ik.emerge.velsario.binlist

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.strings2.StringTable

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = StringTable.lookup(76937))
