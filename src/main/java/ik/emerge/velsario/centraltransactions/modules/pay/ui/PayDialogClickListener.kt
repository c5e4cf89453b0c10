/*
 * Forwards a dialog button click to the fragment's view model with the index held in the shared
 * IntRef, read at click time. The flag is true only for buttonIndex 0, and the clicked index
 * passed to onClick is ignored.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class PayDialogClickListener(
    private val fragment: PayTransactionFragment,
    private val selection: Ref.IntRef,
    private val buttonIndex: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (buttonIndex) {
            0 ->
                fragment.viewModel.accountSelected(selection.element, true)

            else ->
                fragment.viewModel.accountSelected(selection.element, false)
        }
    }
}
