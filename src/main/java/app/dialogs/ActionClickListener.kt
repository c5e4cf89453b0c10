/*
 * Handles DeclineDialog button clicks by dismissing the owning dialog and then running the
 * callback; action 0 and every other value follow this same path.
 */
package app.dialogs

import android.view.View

class ActionClickListener(
    private val dialog: DeclineDialog,
    private val callback: () -> Unit,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.dismissDialog()
                callback.invoke()
            }
            else -> {
                dialog.dismissDialog()
                callback.invoke()
            }
        }
    }
}
