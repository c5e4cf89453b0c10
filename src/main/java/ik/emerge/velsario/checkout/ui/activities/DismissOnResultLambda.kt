/*
 * Handles the cart-cleared result for one dialog: true resets the basket view, dismisses the
 * dialog and goes back; false shows a long toast.
 */
package ik.emerge.velsario.checkout.ui.activities

import android.content.DialogInterface
import android.widget.Toast
import app.strings2.StringTable

class DismissOnResultLambda(
    private val activity: CheckoutActivity,
    private val di: DialogInterface
) : (Boolean) -> Unit {

    override operator fun invoke(result: Boolean) {
        if (result) {
            activity.resetBasketViewAction()
            di.dismiss()
            activity.onBackPressed()
        } else {
            activity.showLongToast(StringTable.get(54470), Toast.LENGTH_LONG)
        }
    }
}
