/*
 * Gives every Context access to one Preferences DataStore, created lazily by the
 * preferencesDataStore delegate.
 */
package ik.emerge.velsario.bratelor

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.strings2.StringTable

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = StringTable.a(51886))
