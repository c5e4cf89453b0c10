/*
 * Exposes the repository's cash advance state stream to collectors without transforming, filtering
 * or caching it. Each emitted value is wrapped in Resource.
 */
package ik.emerge.velsario.cashadvance.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.cashadvance.data.CashAdvanceState
import ik.emerge.velsario.home.CashAdvanceRepository
import kotlinx.coroutines.flow.Flow

class CashAdvanceStateUseCase(val repository: CashAdvanceRepository) {
    fun getCashAdvanceStateFlow(): Flow<Resource<CashAdvanceState>> = repository.streamAdvanceState()
}
