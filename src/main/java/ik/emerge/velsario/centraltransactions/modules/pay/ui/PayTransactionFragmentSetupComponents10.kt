/*
 * Forwards each list of received messages unchanged to the fragment's account dialog, adding no
 * filtering, ordering or empty-list check of its own.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import ik.emerge.velsario.centraltransactions.modules.pay.ui.PayTransactionFragment.Companion.showAccountDialog

/**
 * Shows the received messages in a dialog
 */
internal class PayTransactionFragmentSetupComponents10(
    private val fragment: PayTransactionFragment,
) : (List<CharSequence>) -> Unit {
  override fun invoke(messages: List<CharSequence>) {
    fragment.showAccountDialog(messages)
  }
}
