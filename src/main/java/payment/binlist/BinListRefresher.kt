/*
 * Forwards refresh requests straight to the repository's refreshBinList.
 */
package payment.binlist

import ik.emerge.velsario.binlist.BinListRepository

class BinListRefresher(val repository: BinListRepository) {
    suspend fun refresh(){
         repository.refreshBinList()
    }
}
