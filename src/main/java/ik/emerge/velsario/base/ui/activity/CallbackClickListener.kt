/*
 * Dialog button listener that dismisses the dialog and then runs the callback; every mode takes
 * the same path.
 */
package ik.emerge.velsario.base.ui.activity

import android.content.DialogInterface

class CallbackClickListener(private val mode: Int, private val callback: () -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                di.dismiss()
                callback.invoke()
            }

            else -> {
                di.dismiss()
                callback.invoke()
            }
        }
    }
}
