/*
 * Exposes one action that runs the bin list syncer's sync in the view model scope, which is
 * cancelled when the view model is cleared.
 */
package ik.emerge.velsario.binlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import payment.binlist.BinListSyncer

class BinListViewModel(private val scheduleBinListDownloadUseCase: BinListSyncer) : ViewModel() {

    fun downloadBinList() = viewModelScope.launch {
        scheduleBinListDownloadUseCase.sync()
    }
}
