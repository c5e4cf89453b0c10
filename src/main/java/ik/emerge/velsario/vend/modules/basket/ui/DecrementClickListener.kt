/*
 * Lowers a row's quantity on each click. Above zero, the new value is shown, stored as the
 * record's version and reported to the adapter's listener; otherwise a clear-cart dialog offers to
 * remove the record.
 */
package ik.emerge.velsario.vend.modules.basket.ui

import android.content.Context
import android.view.View
import ik.emerge.velsario.helper.utils.showClearCartDialog
import kotlin.jvm.internal.Ref
import app.transaction2.TransactionRecord

class DecrementClickListener(
    private val quantity: Ref.IntRef,
    private val holder: BasketItemAdapter.ItemViewHolder,
    private val item: TransactionRecord,
    private val adapter: BasketItemAdapter,
    private val context: Context
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The count lives in the passed IntRef, so it persists between clicks; from 1, a click
        // opens the dialog.
        quantity.element--
        if (quantity.element > 0) {
            holder.binding.quantityText.text = quantity.element.toString()
            item.version = quantity.element
            adapter.listener.onQuantityChanged(item)
        } else {
            context.showClearCartDialog(
                removeItem = { adapter.removeItem(item) }
            )
        }
    }
}
