/*
 * Wraps the repository for the bins screen: observing settings, registering a bin-list listener,
 * and starting an advance-limit fetch.
 */
package ik.emerge.velsario.home.modules.bins.usecases

import androidx.lifecycle.LiveData
import com.belrirex.sdk.entry.EmergeSDK
import ik.emerge.velsario.home.CashAdvanceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.settings.ConsentSettings

class CheckBinUseCase(
    private val repository: CashAdvanceRepository,
) {
     fun observeBins(): LiveData<ConsentSettings> = repository.observeSettings()

  suspend  fun fetchBins(listener: EmergeSDK.SunmiBinListListener){
        repository.registerSunmiBinListener(listener)

    }
     /**
      * Returns at once, because the fetch runs in the caller's scope and is cancelled with it.
      */
     fun invoke(scope: CoroutineScope) {
      scope.launch {
            repository.fetchAdvanceLimit()
        }
     }
}
