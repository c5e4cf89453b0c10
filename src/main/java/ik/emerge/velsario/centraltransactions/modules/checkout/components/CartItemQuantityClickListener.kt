/*
 * Handles a click on one cart item's quantity control in CheckOutCartItemAdapter. The position
 * value picks the branch. Either way the minus button is refreshed from item.attempts, the label
 * may be rewritten, and the adapter's listener, if set, is told of an INCREASE or DECREASE.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.components

import android.view.View
import app.model2.DownloadTask

class CartItemQuantityClickListener(
    private val adapter: CheckOutCartItemAdapter,
    private val item: DownloadTask,
    private val holder: CheckOutCartItemAdapter.CartItemViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0 handles the increase button, any other value the decrease button
        when (position) {

            0 -> {
                // At or over the limit, for example a total of 10 with a limit of 10, the increase
                // is refused: only onCartCleared is reported and the views are left unchanged.
                if (adapter.totalQuantity >= adapter.quantityLimit) {
                    adapter.listener?.onCartCleared()
                    return
                } else {

                    CheckOutCartItemAdapter.updateMinusButton(item.attempts, holder.binding)

                    // From 100 attempts up, the minus button is still updated but the label and
                    // listener are skipped.
                    if (item.attempts <= 99) {
                        holder.binding.titleText.text = item.attempts.toString()
                        adapter.listener?.onItemAction(item, CheckOutCartItemAdapter.CartItemListener.ItemAction.INCREASE)
                    }
                }
            }

            else -> {
                CheckOutCartItemAdapter.updateMinusButton(item.attempts, holder.binding)

                // The label shows item.attempts as read at click time, before the listener is
                // told.
                holder.binding.titleText.text = item.attempts.toString()
                adapter.listener?.onItemAction(item, CheckOutCartItemAdapter.CartItemListener.ItemAction.DECREASE)
            }
        }
    }
}
