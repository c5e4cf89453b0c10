/*
 * A runnable that closes an AlertDialog when it runs.
 */
package ik.emerge.velsario.base.ui.activity

import androidx.appcompat.app.AlertDialog

class DismissDialogRunnable(private val dialog: AlertDialog, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            // Every mode dismisses only while the dialog is still showing, so running after it has
            // closed does nothing.
            0 -> if (dialog.isShowing) dialog.dismiss()
            else -> if (dialog.isShowing) dialog.dismiss()
        }
    }
}
