/*
 * Delegates syncing to the repository's downloadDailyBinList.
 */
package payment.binlist

import ik.emerge.velsario.binlist.BinListRepository

class BinListSyncer(val repository: BinListRepository) {
    suspend fun sync(){
            repository.downloadDailyBinList()
        }
    }
