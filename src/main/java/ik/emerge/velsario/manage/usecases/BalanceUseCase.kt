/*
 * Passes the balance source's Resource-wrapped balance flow straight through to callers without
 * transforming it.
 */
package ik.emerge.velsario.manage.usecases

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.manage.BalanceSource
import kotlinx.coroutines.flow.Flow

class BalanceUseCase(val repository: BalanceSource) {

    fun observeBalance(): Flow<Resource<Double>> {
        return repository.observeBalance()
    }

}
