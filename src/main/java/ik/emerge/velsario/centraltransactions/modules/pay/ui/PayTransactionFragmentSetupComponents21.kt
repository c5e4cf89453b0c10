/*
 * Pops the fragment's navigation back stack once per call, with no back-press handling beforehand.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import androidx.navigation.fragment.findNavController

internal class PayTransactionFragmentSetupComponents21(
    private val fragment: PayTransactionFragment,
) : () -> Unit {
  override fun invoke() {
    fragment.findNavController().popBackStack()
  }
}
