/*
 * Pairs an observable consent state with a trigger: invoke() hands out the repository's
 * acceptCashAdvance LiveData, and invoke(scope) runs launchCashAdvanceConsent in the caller's
 * coroutine scope.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.cashadvance

import androidx.lifecycle.LiveData
import ik.emerge.velsario.home.HomeRepository
import ik.emerge.velsario.mvi.cleanarch.domain.models.cashadvance.CashAdvanceConsentState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiveCAConsentUseCase @Inject constructor(
    private val repository: HomeRepository
) {

    operator fun invoke(): LiveData<CashAdvanceConsentState> = repository.acceptCashAdvance

    operator fun invoke(scope: CoroutineScope) {
        // Fire-and-forget: no Job is returned, so the launch ends only with the scope.
        scope.launch {
            repository.launchCashAdvanceConsent()
        }
    }
}
