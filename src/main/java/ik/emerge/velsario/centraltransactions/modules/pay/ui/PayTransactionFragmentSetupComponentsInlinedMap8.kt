/*
 * Maps each transaction view state to a boolean that is false only for INITIALISING, by collecting
 * the source flow through a PayTransactionFragmentSetupComponentsInlinedMap82 wrapped around the
 * downstream collector.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

/**
 * Emits whether each view state has left the initialising state
 */
@Suppress("UNCHECKED_CAST") class PayTransactionFragmentSetupComponentsInlinedMap8(
    private val `$this_unsafeTransform$inlined`: Flow<TransactionViewState>,
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    `$this_unsafeTransform$inlined`.collect(PayTransactionFragmentSetupComponentsInlinedMap82(collector))
  }
}
