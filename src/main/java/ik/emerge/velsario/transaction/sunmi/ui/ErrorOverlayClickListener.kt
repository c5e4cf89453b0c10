/*
 * Routes a click on the error overlay to its OK action when history checks are enabled and the
 * message is a card error, and to retry otherwise.
 */
package ik.emerge.velsario.transaction.sunmi.ui

import android.view.View

class ErrorOverlayClickListener(val overlayComponent: TransactionErrorMessageOverlayComponent,
                                val cardErrorMgs: Boolean)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        if (overlayComponent.historyCheckEnabled() && cardErrorMgs) {
            overlayComponent.onOkAction()
        } else
            overlayComponent.onRetryAction()
    }
}
