/*
 * Collector that forwards a view state's message resource downstream only when one is present.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.error.common.message.ActionableMessage
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.TransactionViewState

@Suppress("UNCHECKED_CAST") class PayTransactionFragmentSetupComponentsInlinedMapNotNull12(
    public val `$downstream`: FlowCollector<Resource<out ActionableMessage>>,
) : FlowCollector<TransactionViewState> {
  public override suspend fun emit(value: TransactionViewState) {
    val it = value.messageResourceValue
    // A null resource returns without emitting, so the downstream sees nothing for that state.
    if (it != null) {
      return `$downstream`.emit(it)
    }
  }
}
