/*
 * Handles plus and minus taps on one basket row, sharing a mutable quantity reference with that
 * row's click handlers. Each click changes both the row quantity and the adapter's total count,
 * refreshes the delete icon, and then reports the change to the adapter's listener. A decrease
 * that reaches zero is reported as a delete rather than an update.
 */
package app.basket

import android.view.View
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.vend.modules.basket.ui.adapters.BasketItemAdapter
import ik.emerge.velsario.vend.modules.basket.ui.adapters.BasketItemAdapter.BasketItemListener.ItemAction
import ik.emerge.velsario.vend.modules.basket.ui.adapters.BasketItemAdapter.BasketItemListener.ItemActionState
import kotlin.jvm.internal.Ref

/**
 * Quantity increase (mode 0) or decrease (mode 1) of a basket item.
 */
class BasketItemClickListener private constructor(
    private val mode: Int,
    private val adapter: BasketItemAdapter,
    private val quantity: Ref.IntRef,
    private val holder: BasketItemAdapter.ViewHolder,
    private val item: TransactionItem
) : View.OnClickListener {

    /** Listener that increases the quantity. */
    constructor(
        adapter: BasketItemAdapter,
        quantity: Ref.IntRef,
        holder: BasketItemAdapter.ViewHolder,
        item: TransactionItem
    ) : this(0, adapter, quantity, holder, item)

    /** Listener that decreases the quantity. */
    constructor(
        quantity: Ref.IntRef,
        adapter: BasketItemAdapter,
        holder: BasketItemAdapter.ViewHolder,
        item: TransactionItem
    ) : this(1, adapter, quantity, holder, item)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // An increase is refused only when the total has reached maxItems and the selected
                // position is 4; the listener is then told to refresh, and no count changes.
                if (adapter.totalCount >= adapter.maxItems && adapter.selectedPosition == 4) {
                    adapter.listener.onBasketUpdated()
                } else {
                    // The total and the quantity rise before the 99 check, so a click that takes
                    // the quantity from 99 to 100 still counts and updates the icon, but it
                    // neither redraws the text nor notifies the listener.
                    adapter.totalCount++
                    BasketItemAdapter.updateDeleteIcon(
                        ++quantity.element, holder.binding
                    )
                    if (quantity.element <= 99) {
                        holder.binding.titleText.setText(
                            java.lang.String.valueOf(quantity.element)
                        )
                        item.amount = quantity.element
                        adapter.listener.onItemAction(
                            item,
                            ItemAction.INCREASE,
                            ItemActionState.UPDATE
                        )
                    }
                }
            }

            else -> {
                // Quantity and total drop unconditionally; for example, from 1 the new quantity is
                // 0, so the branch below sends DELETE instead of UPDATE.
                val newQuantity = --quantity.element
                adapter.totalCount--
                BasketItemAdapter.updateDeleteIcon(
                    newQuantity, holder.binding
                )
                if (quantity.element > 0) {
                    holder.binding.titleText.setText(
                        java.lang.String.valueOf(quantity.element)
                    )
                    item.amount = quantity.element
                    adapter.listener.onItemAction(
                        item,
                        ItemAction.DECREASE,
                        ItemActionState.UPDATE
                    )
                } else {
                    adapter.listener.onItemAction(
                        item,
                        ItemAction.DECREASE,
                        ItemActionState.DELETE
                    )
                }
            }
        }
    }
}
