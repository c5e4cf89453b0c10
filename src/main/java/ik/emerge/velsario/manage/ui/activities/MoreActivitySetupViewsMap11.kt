/*
 * Exposes a sales summary resource flow as a Boolean flow that tells whether each value is
 * loading, and MoreActivitySetupViewsMap11Collector does the mapping.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.SalesSummaryResult
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap11(
    private val `$this_unsafeTransform`: Flow<Resource<SalesSummaryResult>>
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Each collect call subscribes to the upstream again, and values pass through one at a time
    // without buffering.
    `$this_unsafeTransform`.collect(MoreActivitySetupViewsMap11Collector<Resource<SalesSummaryResult>>(collector))
  }
}
