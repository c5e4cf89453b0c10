/*
 * Reduces a sales summary resource flow to a flow of the nullable amount from its state value,
 * with MoreActivitySetupViewsMap2Collector doing the extraction.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.SalesSummaryResult
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap2(
    private val `$this_unsafeTransform`: Flow<Resource<SalesSummaryResult>>
) : Flow<Double?> {
  public override suspend fun collect(collector: FlowCollector<Double?>) {
    // Collection is cold: each collect call restarts the upstream and wraps the caller's
    // collector.
    `$this_unsafeTransform`.collect(MoreActivitySetupViewsMap2Collector<Resource<SalesSummaryResult>>(collector))
  }
}
