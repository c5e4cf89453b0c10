/*
 * Converts a sales summary resource flow into a Boolean flow of whether each value is a success,
 * and MoreActivitySetupViewsMap3Collector does the check.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.SalesSummaryResult
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap3(
    private val `$this_unsafeTransform`: Flow<Resource<SalesSummaryResult>>
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Every collect call starts a new upstream collection, and no state is kept between
    // collections.
    `$this_unsafeTransform`.collect(MoreActivitySetupViewsMap3Collector<Resource<SalesSummaryResult>>(collector))
  }
}
