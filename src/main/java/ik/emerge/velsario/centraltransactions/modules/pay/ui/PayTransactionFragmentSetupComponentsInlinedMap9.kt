/*
 * Projects a flow of transaction view states onto their transaction state values, collecting the
 * source through a PayTransactionFragmentSetupComponentsInlinedMap92 wrapped around the downstream
 * collector.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import ik.emerge.velsario.centraltransactions.modules.pay.data.models.TransactionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

/**
 * Emits the transaction state of each view state
 */
@Suppress("UNCHECKED_CAST") class PayTransactionFragmentSetupComponentsInlinedMap9(
    private val `$this_unsafeTransform$inlined`: Flow<TransactionViewState>,
) : Flow<TransactionState> {
  public override suspend fun collect(collector: FlowCollector<TransactionState>) {
    // Each collect re-collects the source, and equal consecutive states are all passed on.
    `$this_unsafeTransform$inlined`.collect(PayTransactionFragmentSetupComponentsInlinedMap92(collector))
  }
}
