/*
 * Turns each upstream sales summary resource into a success resource that carries its pending
 * list.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.BusinessItemRow
import app.manage.summary.SalesSummaryResult
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap10Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Resource<List<BusinessItemRow>>>
) : FlowCollector<Resource<SalesSummaryResult>> {
  public override suspend fun emit(value: Resource<SalesSummaryResult>) {
    // A missing data, state value or pending list gives success with null data, so loading or
    // error inputs still reach downstream marked as success.
    Resource.success<List<BusinessItemRow>>(value.`data`?.stateValue?.pendingList).let {
      `$this_unsafeFlow`.emit(it)
    }
  }
}
