/*
 * Maps a click to a BasketComponent callback by the action code fixed at construction: 1 empties
 * the basket, 0 checks out, and any other code cancels.
 */
package ik.emerge.velsario.vend.modules.basket.ui

import android.view.View
import android.widget.Toast
import ik.emerge.velsario.R

class BasketClickListener(
    private val component: BasketComponent,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            ACTION_BASKET_EMPTY -> component.onBasketEmpty()

            ACTION_CHECKOUT -> {
                // Checkout is refused at five or more items: with itemCount 4 onCheckout runs, but
                // with 5 only the short toast appears.
                if (component.itemCount >= 5) {
                    Toast.makeText(
                        component.context,
                        component.context.getString(R.string.vend_basket_total_items),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    component.onCheckout()
                }
            }

            else -> {
                component.onCancel()
            }
        }
    }

    private companion object {
        const val ACTION_CHECKOUT = 0
        const val ACTION_BASKET_EMPTY = 1
    }
}
