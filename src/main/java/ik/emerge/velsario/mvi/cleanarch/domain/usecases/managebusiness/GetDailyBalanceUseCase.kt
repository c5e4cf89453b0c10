/*
 * Passes daily balance requests to the injected DailyBalanceRepository, with one invoke overload
 * to observe state and one to start work.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.managebusiness

import androidx.lifecycle.MutableLiveData
import ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness.DailyBalanceState
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.DailyBalanceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class GetDailyBalanceUseCase @Inject constructor(val repository: DailyBalanceRepository) {
    operator fun invoke(): MutableLiveData<DailyBalanceState> = repository.getDailyBalance()
    /**
     * Returns whatever launchDailyBalanceIntent returns; the scope is only passed through.
     */
    operator fun invoke(scope: CoroutineScope) = repository.launchDailyBalanceIntent(scope)

}
