/*
 * Routes a click to the bottom sheet component's dismiss or print callback, using the position
 * fixed when the listener is built.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui.components

import android.view.View

// Calls one of the component's callbacks, chosen by position.
class PrintReceiptClickListener(
    private val component: PrintReceiptBottomSheetComponent,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only position 0 dismisses; every other value, including negative ones, requests
        // printing.
        when (position) {
            0 -> component.onDismissRequested.invoke()
            else -> component.onPrintRequested.invoke()
        }
    }
}
