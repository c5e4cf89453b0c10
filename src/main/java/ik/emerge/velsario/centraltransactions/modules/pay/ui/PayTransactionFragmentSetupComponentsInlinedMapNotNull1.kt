/*
 * Narrows a flow of transaction view states to their message resources, collecting the source
 * through a PayTransactionFragmentSetupComponentsInlinedMapNotNull12 that drops states whose
 * messageResourceValue is null.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

/**
 * Emits the message resource of each view state, skipping states without one
 */
@Suppress("UNCHECKED_CAST") class PayTransactionFragmentSetupComponentsInlinedMapNotNull1(
    private val `$this_mapNotNull$inlined`: Flow<TransactionViewState>,
) : Flow<Resource<out ActionableMessage>> {
  public override suspend fun collect(collector: FlowCollector<Resource<out ActionableMessage>>) {
    // A source of three states where only one carries a message yields one emission.
    `$this_mapNotNull$inlined`.collect(PayTransactionFragmentSetupComponentsInlinedMapNotNull12(collector))
  }
}
