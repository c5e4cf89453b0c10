/*
 * Closes a dialog when one of its buttons is clicked, with the mode given at construction choosing
 * the action.
 */
package ik.emerge.velsario.base.ui.activity

import android.content.DialogInterface

import app.connector.AppPreferences

class DismissDialogClickListener(private val mode: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Modes 0 and 17 cancel, which also fires any cancel listener. Mode 16 records the
        // settings prompt as accepted before dismissing. Every other value, including unlisted
        // ones, just dismisses.
        when (mode){
            0 -> dialog.cancel()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            3 -> dialog.dismiss()
            4 -> dialog.dismiss()
            5 -> dialog.dismiss()
            6 -> dialog.dismiss()
            7 -> dialog.dismiss()
            8 -> dialog.dismiss()
            9 -> dialog.dismiss()
            10 -> dialog.dismiss()
            11 -> dialog.dismiss()
            12 -> dialog.dismiss()
            13 -> dialog.dismiss()
            14 -> dialog.dismiss()
            15 -> dialog.dismiss()
            16 -> {
                AppPreferences.setSettingsPromptAccepted(true)
                dialog.dismiss()
            }
            17 -> dialog.cancel()
            18 -> dialog.dismiss()
            19 -> dialog.dismiss()
            20 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
