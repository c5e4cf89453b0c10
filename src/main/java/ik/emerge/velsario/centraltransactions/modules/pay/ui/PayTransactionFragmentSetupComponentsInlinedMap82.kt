/*
 * Collector that turns each incoming view state into a boolean and forwards it downstream; for
 * example, INITIALISING yields false and any other transaction state yields true.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

@Suppress("UNCHECKED_CAST") class PayTransactionFragmentSetupComponentsInlinedMap82(
    public val `$downstream`: FlowCollector<Boolean>,
) : FlowCollector<TransactionViewState> {
  public override suspend fun emit(value: TransactionViewState): Unit = `$downstream`.emit(value.transactionStateValue != TransactionState.INITIALISING)
}
