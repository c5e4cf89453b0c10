/*
 * Collects CashAdvanceAction values; only Dismissed makes the repository process the cash advance
 * state, the same call BankDataStateCollector makes on Refresh.
 */
package ik.emerge.velsario.home

import ik.emerge.velsario.cashadvance.data.CashAdvanceAction
import kotlinx.coroutines.flow.FlowCollector

class CashAdvanceStateCollector(private val repository: HomeRepositoryImpl) : FlowCollector<CashAdvanceAction> {
    override suspend fun emit(value: CashAdvanceAction) {
        when (value) {
            CashAdvanceAction.Dismissed -> repository.processCashAdvanceState()
            else -> Unit
        }
    }
}
