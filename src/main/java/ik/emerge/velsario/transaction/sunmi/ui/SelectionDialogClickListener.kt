/*
 * Writes the index of the clicked dialog item into the shared holder, replacing any earlier
 * choice.
 */
package ik.emerge.velsario.transaction.sunmi.ui

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class SelectionDialogClickListener
(val selection: Ref.IntRef) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        selection.element = which
    }
}
