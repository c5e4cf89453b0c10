/*
 * Maps a sales summary resource flow to a flow of string resources and passes the MoreActivity
 * instance along so the collector can read the activity's strings.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.SalesSummaryResult
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap12(
    private val `$this_unsafeTransform`: Flow<Resource<SalesSummaryResult>>,
    private val `this$0`: MoreActivity
) : Flow<Resource<String>> {
  public override suspend fun collect(collector: FlowCollector<Resource<String>>) {
    // `this$0` is handed to every new collector, so the activity must stay usable for getString
    // while collection runs.
    `$this_unsafeTransform`.collect(MoreActivitySetupViewsMap12Collector<Resource<SalesSummaryResult>>(collector, `this$0`))
  }
}
