/*
 * Exposes the cash advance config as LiveData and sends the consent confirmation to the repository
 * inside a caller-supplied coroutine scope.
 */
package ik.emerge.velsario.cashadvance.usecases

import androidx.lifecycle.LiveData
import ik.emerge.velsario.cashadvance.data.CashAdvanceConfig
import ik.emerge.velsario.home.CashAdvanceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiveCAConsentUseCase(private val repository: CashAdvanceRepository) {

    fun getConsentState(): LiveData<CashAdvanceConfig> = repository.observeCashAdvanceData()

    fun giveConsent(coroutineScope: CoroutineScope) {
        // Returns at once; the confirmation runs asynchronously and its job is not returned to the
        // caller.
        coroutineScope.launch {
            repository.confirmAdvance()
        }
    }

}
