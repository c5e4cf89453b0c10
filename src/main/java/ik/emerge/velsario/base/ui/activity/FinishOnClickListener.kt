/*
 * Dialog button listener that closes the dialog and, if finishAfter is true, finishes the host
 * activity. Mode 0 casts to BaseActivity and cancels the dialog, so cancel listeners also fire.
 * Other modes cast to IKBaseActivity and dismiss.
 */
package ik.emerge.velsario.base.ui.activity

import ik.emerge.velsario.mvi.cleanarch.presentation.base.activity.IKBaseActivity

import android.content.DialogInterface

class FinishOnClickListener(
    private val finishAfter: Boolean,
    private val activity: androidx.appcompat.app.AppCompatActivity,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val activity = activity as BaseActivity
                di.cancel()
                if (finishAfter) {
                    activity.finish()
                }
            }

            else -> {
                val activity = activity as IKBaseActivity
                di.dismiss()
                if (finishAfter) {
                    activity.finish()
                }
            }
        }
    }
}
