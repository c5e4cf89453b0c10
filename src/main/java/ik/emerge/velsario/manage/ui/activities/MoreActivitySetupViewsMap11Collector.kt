/*
 * For each upstream resource, passes the result of its isLoading check to the downstream Boolean
 * collector.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.SalesSummaryResult
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap11Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Boolean>
) : FlowCollector<Resource<SalesSummaryResult>> {
  public override suspend fun emit(value: Resource<SalesSummaryResult>) {
    // Emitting suspends until the downstream collector has handled the value, so the upstream
    // moves at the consumer's pace.
    value.isLoading().let {
      `$this_unsafeFlow`.emit(it)
    }
  }
}
