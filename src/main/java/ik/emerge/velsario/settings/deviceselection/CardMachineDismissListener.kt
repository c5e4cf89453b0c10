/*
 * Listens for a dialog's dismissal and reports it to CardMachineSelectionActivity as an enrollment
 * failure.
 */
package ik.emerge.velsario.settings.deviceselection

import android.content.DialogInterface
import ik.emerge.velsario.R

class CardMachineDismissListener(
    private val activity: CardMachineSelectionActivity
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        // Every dismissal counts as a cancelled enrollment, however the dialog was closed.
        activity.trackEnrollFailure(R.string.cancel)
    }
}
