/*
 * Runs the fragment's back-press handling on each call, without popping the back stack.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

internal class PayTransactionFragmentSetupComponents12(
    private val fragment: PayTransactionFragment,
) : () -> Unit {
  override fun invoke() {
    fragment.handleBackPressed()
  }
}
