/*
 * Emits true for each sales summary resource that is a success and carries a sales list, and false
 * for every other value.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.SalesSummaryResult
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap5Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Boolean>
) : FlowCollector<Resource<SalesSummaryResult>> {
  public override suspend fun emit(value: Resource<SalesSummaryResult>) {
    (value.isSuccess() && value.`data`?.stateValue?.salesList != null).let {
      `$this_unsafeFlow`.emit(it)
    }
  }
}
