/*
 * Wraps a bin list data source, a storage object and a preferences holder. Downloads come from the
 * data source, either directly or as a stream of loading followed by success or error. Flags in
 * the preferences track the download state and a task UUID.
 */
package ik.emerge.velsario.binlist

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.io.binlist.BinListDataSource
import com.velsario.iksdk.core.io.binlist.data.BankIdentificationNumbers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class BinListRepository(
    private val storage: BinStorage,
    private val fetcher: BinListPreferences,
    private val dataSource: BinListDataSource
) {
    /**
     * Emits a loading resource. If the download succeeds it then emits a success resource, otherwise
     * it emits an error resource containing the exception.
     */
    suspend fun downloadBinList(): Flow<Resource<BankIdentificationNumbers>> = flow {
        emit(Resource.loading())
        try {
            val bin = dataSource.downloadAndFetchBinList()
            emit(Resource.success(bin))
        } catch (e: Exception) {
            emit(Resource.error(e))
        }
    }

    suspend fun refreshBinList() = fetcher.updatedDownloaded(false)

    suspend fun fetchBinList() = dataSource.downloadAndFetchBinList()

    fun isKnownBin(cardTag: String) = storage.containsBin(cardTag)

    fun storeBinList(cardTag: String) = storage.removeBin(cardTag)

    /**
     * Reads the first preferences snapshot, and when no request UUID is stored it saves the
     * storage entry at index 0 as the UUID. Any failure resets the downloaded flag to false.
     */
    suspend fun downloadDailyBinList() {
        try {
            val settings = fetcher.binListPrefs.first()
            if (!settings.isDownloaded) {
                storage.getLastBin()
            }
            if (settings.requestUUID.isEmpty()) {
                val bin = storage.findBin(0)
                fetcher.updateBinListTaskUUID(bin)
            }
        } catch (e: Exception) {
            fetcher.updatedDownloaded(false)
        }
    }
}
