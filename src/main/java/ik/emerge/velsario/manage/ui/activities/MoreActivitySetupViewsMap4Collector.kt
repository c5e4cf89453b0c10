/*
 * Rewraps the state value of each incoming sales summary resource as a success resource.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.SalesSummaryResult
import app.manage.summary.SalesSummaryState
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap4Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Resource<SalesSummaryState>>
) : FlowCollector<Resource<SalesSummaryResult>> {
  public override suspend fun emit(value: Resource<SalesSummaryResult>) {
    // The upstream status is dropped: a value with no data or no state value becomes success with
    // null data, so downstream code must check for null rather than rely on the status.
    Resource.success<SalesSummaryState>(value.`data`?.stateValue).let {
      `$this_unsafeFlow`.emit(it)
    }
  }
}
