/*
 * Opens the fragment's transaction cancel dialog, passing false; requireContext throws if the
 * fragment is detached.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import android.content.Context

internal class PayTransactionFragmentSetupComponents19(
    private val fragment: PayTransactionFragment,
) : () -> Unit {
  override fun invoke() {
    val context: Context = fragment.requireContext()
    fragment.showTransactionCancelDialog(context, false)
  }
}
