/*
 * Turns each arrival from the sales summary flow into a string-typed loading resource for
 * downstream collectors.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.SalesSummaryResult
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.R
import kotlinx.coroutines.flow.FlowCollector

public class MoreActivitySetupViewsMap12Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Resource<String>>,
    private val `this$0`: MoreActivity
) : FlowCollector<Resource<SalesSummaryResult>> {
  // Every upstream value is replaced by a loading state.
  public override suspend fun emit(value: Resource<SalesSummaryResult>) {
    // The message is fetched from the activity each time a value arrives, and the fields of value
    // are never read, so success, error and loading inputs all give the same output.
    Resource.loading<String>(`this$0`.getString(R.string.login_loading)).let {
      `$this_unsafeFlow`.emit(it)
    }
  }
}
