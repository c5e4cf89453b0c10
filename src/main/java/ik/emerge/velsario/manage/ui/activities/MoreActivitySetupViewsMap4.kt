/*
 * Maps a sales summary resource flow into a flow of resources that wrap the state value itself, so
 * downstream code works with the state rather than the whole result.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.SalesSummaryResult
import app.manage.summary.SalesSummaryState
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap4(
    private val `$this_unsafeTransform`: Flow<Resource<SalesSummaryResult>>
) : Flow<Resource<SalesSummaryState>> {
  public override suspend fun collect(collector: FlowCollector<Resource<SalesSummaryState>>) {
    // The upstream is collected anew on each collect call, and MoreActivitySetupViewsMap4Collector
    // converts each item.
    `$this_unsafeTransform`.collect(MoreActivitySetupViewsMap4Collector<Resource<SalesSummaryResult>>(collector))
  }
}
