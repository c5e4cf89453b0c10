/*
 * Declares the stored bin list settings as a flow, plus suspending setters for the task id, the
 * last-modified date and the downloaded flag.
 */
package ik.emerge.velsario.binlist

import ik.emerge.velsario.binlist.data.BinListPrefData
import kotlinx.coroutines.flow.Flow

interface BinListPreferences {
    val binListPrefs: Flow<BinListPrefData>

    suspend fun updateBinListTaskUUID(id: String)

    suspend fun updateLastModifiedDate(lastModifiedDate: String)

    suspend fun updatedDownloaded(hasDownloaded: Boolean)
}
