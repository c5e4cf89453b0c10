/*
 * Adapts a flow of sales summary resources into a flow of resources holding the pending business
 * item rows, and MoreActivitySetupViewsMap10Collector does the mapping for each value.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.BusinessItemRow
import app.manage.summary.SalesSummaryResult
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap10(
    private val `$this_unsafeTransform`: Flow<Resource<SalesSummaryResult>>
) : Flow<Resource<List<BusinessItemRow>>> {
  public override suspend fun collect(collector: FlowCollector<Resource<List<BusinessItemRow>>>) {
    // Nothing runs until collect is called, and each call starts a fresh upstream collection
    // wrapped around the caller's collector.
    `$this_unsafeTransform`.collect(MoreActivitySetupViewsMap10Collector<Resource<SalesSummaryResult>>(collector))
  }
}
