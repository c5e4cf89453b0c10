/*
 * When the watched dialog is dismissed, it asks the fragment's view model for capabilities through
 * getCapabilities.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui

import android.content.DialogInterface

class PaymentSelectionDismissListener(val fragment: PaymentSelectionFragment): DialogInterface.OnDismissListener {
	override fun onDismiss(dialog: DialogInterface?) {
		fragment.viewModel.getCapabilities()
	}
}
