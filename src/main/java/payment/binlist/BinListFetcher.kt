/*
 * Exposes the repository's downloadBinList as a suspend call that returns its Flow of Resource
 * results unchanged.
 */
package payment.binlist

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.iksdk.core.io.binlist.data.BankIdentificationNumbers
import ik.emerge.velsario.binlist.BinListRepository
import kotlinx.coroutines.flow.Flow

class BinListFetcher(val repository: BinListRepository) {
    suspend fun fetchBins() : Flow<Resource<BankIdentificationNumbers>> {
        return repository.downloadBinList()
    }
}
