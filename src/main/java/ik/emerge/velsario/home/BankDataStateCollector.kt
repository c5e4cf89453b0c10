/*
 * Collects CashAdvanceEffect values; only Refresh makes the repository process the cash advance
 * state, and every other effect is ignored.
 */
package ik.emerge.velsario.home

import ik.emerge.velsario.cashadvance.data.CashAdvanceEffect
import kotlinx.coroutines.flow.FlowCollector

class BankDataStateCollector(private val repository: HomeRepositoryImpl) :
    FlowCollector<CashAdvanceEffect> {
    override suspend fun emit(value: CashAdvanceEffect) {
        when (value) {
            CashAdvanceEffect.Refresh -> repository.processCashAdvanceState()
            else -> Unit
        }
    }
}
