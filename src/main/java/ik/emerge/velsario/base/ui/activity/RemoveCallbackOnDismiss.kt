/*
 * Removes a pending runnable from its handler once the dialog closes, so the runnable cannot fire
 * after dismissal.
 */
package ik.emerge.velsario.base.ui.activity

import android.content.DialogInterface
import android.os.Handler

class RemoveCallbackOnDismiss(private val handler: Handler, private val runnable: Runnable, private val mode: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        when (mode) {
            // The mode makes no difference; every value removes all pending posts of this
            // runnable.
            0 -> handler.removeCallbacks(runnable)
            1 -> handler.removeCallbacks(runnable)
            else -> handler.removeCallbacks(runnable)
        }
    }
}
