/*
 * Pulls the amount out of each sales summary resource and forwards it downstream.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.SalesSummaryResult
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap2Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Double?>
) : FlowCollector<Resource<SalesSummaryResult>> {
  public override suspend fun emit(value: Resource<SalesSummaryResult>) {
    // A null data or state value gives null, and that null is still emitted, so one value goes out
    // per upstream item whatever its status.
    value.`data`?.stateValue?.amount.let {
      `$this_unsafeFlow`.emit(it)
    }
  }
}
