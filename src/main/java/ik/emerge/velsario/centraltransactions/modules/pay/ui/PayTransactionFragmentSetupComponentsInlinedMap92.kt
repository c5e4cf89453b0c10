/*
 * Collector that takes transactionStateValue out of each view state and emits it downstream, one
 * emission per incoming state, suspending until the downstream accepts it.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

@Suppress("UNCHECKED_CAST") class PayTransactionFragmentSetupComponentsInlinedMap92(
    public val `$downstream`: FlowCollector<TransactionState>,
) : FlowCollector<TransactionViewState> {
  public override suspend fun emit(value: TransactionViewState): Unit = `$downstream`.emit(value.transactionStateValue)
}
