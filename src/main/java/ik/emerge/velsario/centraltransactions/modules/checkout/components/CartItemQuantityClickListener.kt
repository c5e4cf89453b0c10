package ik.emerge.velsario.centraltransactions.modules.checkout.components

import android.view.View
import model.CartItem

class CartItemQuantityClickListener(
    private val adapter: CheckOutCartItemAdapter,
    private val item: CartItem,
    private val holder: CheckOutCartItemAdapter.CartItemViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0 handles the increase button, any other value the decrease button
        when (position) {

            0 -> {
                // At or above quantityLimit no increase is sent: onCartCleared is called instead
                // and nothing else runs.
                if (adapter.totalQuantity >= adapter.quantityLimit) {
                    adapter.listener.onCartCleared()
                    return
                } else {

                    adapter.updateMinusButton(item.quantity, holder.binding)

                    // Above 99, neither the label nor the listener is updated.
                    if (item.quantity <= 99) {
                        holder.binding.titleText.text = item.quantity.toString()
                        adapter.listener.onItemAction(item, CheckOutCartItemAdapter.CartItemListener.ItemAction.INCREASE)
                    }
                }
            }

            else -> {
                adapter.updateMinusButton(item.quantity, holder.binding)

                // The label shows item.quantity as read at click time, before the listener is
                // told.
                holder.binding.titleText.text = item.quantity.toString()
                adapter.listener.onItemAction(item, CheckOutCartItemAdapter.CartItemListener.ItemAction.DECREASE)
            }
        }
    }
}
