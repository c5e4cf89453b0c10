/*
 * Dismiss listener that runs the callback once each time the dialog is dismissed; every mode
 * value, including unlisted ones, does the same.
 */
package ik.emerge.velsario.base.ui.activity

import android.content.DialogInterface

class DismissCallbackListener(private val mode: Int, private val callback: () -> Unit) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (mode) {
            0 ->  callback.invoke()
            1 ->  callback.invoke()
            2 ->  callback.invoke()
            3 ->  callback.invoke()
            4 ->  callback.invoke()
            else -> callback.invoke()
        }
    }
}
