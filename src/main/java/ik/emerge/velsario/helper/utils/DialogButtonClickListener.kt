/*
 * Handles a CustomDialog button tap by cancelling the dialog, running the supplied callback, then
 * dismissing it.
 */
package ik.emerge.velsario.helper.utils

import android.view.View

class DialogButtonClickListener(
    private val dialog: CustomDialog,
    private val callback: () -> Unit,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The action code does not change behaviour, because each branch runs cancel, callback and
        // dismiss in that same order.
        when (action) {
            0 -> {
                dialog.dialog.cancel()
                callback()
                dialog.dialog.dismiss()
            }

            1 -> {
                dialog.dialog.cancel()
                callback()
                dialog.dialog.dismiss()
            }

            else -> {
                dialog.dialog.cancel()
                callback()
                dialog.dialog.dismiss()
            }
        }
    }
}
