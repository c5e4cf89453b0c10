/*
 * Forwards the index held in the selection holder to the activity's view model as the account type
 * when a dialog button is clicked.
 */
package ik.emerge.velsario.transaction.sunmi.ui

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class ChoiceDialogClickListener(val mActivity: SunmiTransactionActivity,
                                val mSelection: Ref.IntRef,
                                val mMode: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Mode 0 passes true and any other mode passes false; the clicked button index is ignored.
        when (mMode) {
            0 -> {
                mActivity.viewModel.sendAccountType(mSelection.element, true)
            }
            else -> {
                mActivity.viewModel.sendAccountType(mSelection.element, false)
            }
        }
    }

}
