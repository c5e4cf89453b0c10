/*
 * Routes clicks to a shared EditTransactionFragment, reading its transaction, items and view model
 * to start CheckoutActivity with the transaction type id, or passing the clear-cart dialog back to
 * the fragment.
 */
package ik.emerge.velsario.transaction.basket.ui

import android.content.Intent
import android.view.View
import ik.emerge.velsario.checkout.ui.activities.CheckoutActivity
import ik.emerge.velsario.helper.utils.showClearCartDialog
import ik.emerge.velsario.helper.utils.showToast
import app.strings2.StringTable

// Type 0 opens the checkout; any other type asks to clear the cart.
class ButtonClickListener(
    private val fragment: EditTransactionFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                if (fragment.transaction != null) {
                    // A loaded transaction with a null or empty item list does nothing, with no
                    // toast.
                    if (fragment.items != null && fragment.items!!.isNotEmpty()) {
                        val intent = Intent(fragment.requireContext(), CheckoutActivity::class.java)
                        intent.putExtra(StringTable.get(28018), fragment.cartViewModel.getTransactionTypeId())
                        fragment.startActivity(intent)
                    }
                } else {
                    // Reached only when the fragment has no current transaction.
                    showToast(fragment.requireContext(),
                        StringTable.get(28019),
                        0,
                        analyticsService = fragment.terminal,
                        source = fragment.getScreenName())
                }
            }

            else -> {
                // The dialog is stored first so the fragment's cart-cleared observer can dismiss
                // it.
                showClearCartDialog(fragment.requireContext()) { dialogInterface ->
                    fragment.dialog = dialogInterface
                    fragment.clearCart()
                }
            }
        }
    }
}
