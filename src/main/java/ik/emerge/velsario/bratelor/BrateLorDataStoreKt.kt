package ik.emerge.velsario.bratelor

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.strings2.s_2

/**
 * The delegate keeps a single DataStore per process for this file name. A second DataStore opened
 * on the same file fails at runtime.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = s_2.a(51886))
