package ik.emerge.velsario.centraltransactions.modules.pay.ui

import ik.emerge.velsario.R

/**
 * Passes the timed out message to the view model
 */
internal class PayTransactionFragmentSetupComponents1(
    private val fragment: PayTransactionFragment,
) : () -> Unit {
  override fun invoke() {
    val model = fragment.viewModel
    // The view model receives ready text, resolved from the fragment's string resources.
    val string = fragment.getString(R.string.transaction_has_timed_out)
    model.reportConnectionTimeout(string)
  }
}
