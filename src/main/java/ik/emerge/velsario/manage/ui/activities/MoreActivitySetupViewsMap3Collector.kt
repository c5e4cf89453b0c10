/*
 * Emits the result of the isSuccess check on each incoming sales summary resource as a Boolean.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.SalesSummaryResult
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap3Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Boolean>
) : FlowCollector<Resource<SalesSummaryResult>> {
  public override suspend fun emit(value: Resource<SalesSummaryResult>) {
    // One Boolean goes out per upstream value, so a repeated result is forwarded again rather than
    // deduplicated.
    value.isSuccess().let {
      `$this_unsafeFlow`.emit(it)
    }
  }
}
