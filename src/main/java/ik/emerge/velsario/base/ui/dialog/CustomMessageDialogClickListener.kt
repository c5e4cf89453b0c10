/*
 * Routes a click from a CustomMessageDialog button: action 0 reports SecondObject and action 1
 * reports FirstObject to the dialog's view model, and every action, including unknown codes, then
 * dismisses the dialog.
 */
package ik.emerge.velsario.base.ui.dialog

import android.view.View
import ik.emerge.velsario.custom.messagedialog.CustomMessageDialogViewModel
import variants.PairedObjects

class CustomMessageDialogClickListener(
    private val dialog: CustomMessageDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                (dialog.viewModel.value as CustomMessageDialogViewModel).sendUserClick(PairedObjects.SecondObject)
                dialog.dismiss()
            }
            1 -> {
                (dialog.viewModel.value as CustomMessageDialogViewModel).sendUserClick(PairedObjects.FirstObject)
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
