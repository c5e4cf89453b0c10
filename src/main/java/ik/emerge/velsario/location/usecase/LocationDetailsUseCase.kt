/*
 * Passes calls through to CashAdvanceRepository. It exposes the repository's history stream,
 * starts a sync of advance data, and sets the advance-enabled flag.
 */
package ik.emerge.velsario.location.usecase

import ik.emerge.velsario.home.CashAdvanceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationDetailsUseCase(val repository: CashAdvanceRepository) {
    fun getLocationState() = repository.observeHistory()

    /**
     * Returns at once; the sync runs in the caller's scope and is cancelled with it.
     */
    operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            repository.syncAdvanceData()
        }
    }

    fun setLocationEnabled(isEnabled: Boolean) {
        repository.setAdvanceEnabled(isEnabled)
    }
}
