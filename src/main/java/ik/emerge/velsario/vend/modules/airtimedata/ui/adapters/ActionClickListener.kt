/*
 * Handles two unrelated clicks, chosen by clickKind: picking a network row in NetworkAdapter, and
 * raising the quantity on a basket row in BasketItemAdapter. The four Any-typed arguments are cast
 * to different types for each kind. Each creator must pass exactly the set its kind expects, or a
 * cast fails when the row is tapped.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.transaction2.TransactionRecord
import app.vend.VendLogo
import ik.emerge.velsario.vend.modules.basket.ui.BasketItemAdapter
import kotlin.jvm.internal.Ref

class ActionClickListener(
    private val target: Any?,
    private val context: Any?,
    private val holder: RecyclerView.ViewHolder,
    private val payload: Any?,
    private val clickKind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 selects a network; any other kind increments a basket item's quantity
        when (clickKind) {
            0 -> {
                val network = target as VendLogo
                val networkAdapter = context as NetworkAdapter
                val holder = holder as NetworkAdapter.NetworkViewHolder
                val callback = payload as (VendLogo) -> (Unit)

                // Clicking the network already named as selected does nothing. Otherwise the row
                // is redrawn and the callback receives the network.
                if (network.name != networkAdapter.selectedNetwork) {
                    networkAdapter.notifyItemChanged(
                        holder.adapterPosition,
                    )
                    callback.invoke(network)
                }
            }
            else -> {
                val adapter = (target as BasketItemAdapter)
                val versionRef = context as Ref.IntRef
                val holder = holder as BasketItemAdapter.ItemViewHolder
                val transactionRecord = payload as TransactionRecord

                val total = adapter.currentList.sumOf { it.versionNumber }
                val maxTotal = adapter.spanCount

                // Once the summed versionNumber of all rows reaches spanCount, onAddClick fires
                // and nothing is incremented. Otherwise the shared counter is raised before the
                // comparison, and only values below 6 reach the label and the record. For example,
                // 4 becomes 5 and is shown, while 5 becomes 6 and is not.
                if (total >= maxTotal) {
                    adapter.listener.onAddClick()
                } else if (++versionRef.element < 6) {
                    holder.binding.basketItemCount.text = versionRef.element.toString()

                    transactionRecord.version = versionRef.element
                    adapter.listener.onDecrementClick(transactionRecord)
                }
            }
        }
    }
}
