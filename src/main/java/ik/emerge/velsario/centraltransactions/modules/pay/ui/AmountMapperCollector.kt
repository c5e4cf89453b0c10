/*
 * Receives transaction view states and emits one Amount per state, built from its amount and
 * reference.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import com.velsario.components.amount.model.Amount
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

class AmountMapperCollector(private val downstream: FlowCollector<Amount>) : FlowCollector<TransactionViewState> {
    override suspend fun emit(value: TransactionViewState) {
        // Emission suspends until the downstream collector returns.
        downstream.emit(
            Amount(
                value.amount,
                value.reference
            )
        )
    }
}
