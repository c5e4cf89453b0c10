/*
 * Lists BasketItem entries in a RecyclerView, keeping its own copy of the rows and diffing
 * synchronously on the calling thread. setItems swaps in a copy of the new list and runs DiffUtil
 * against the previous copy through DetailDiffUtil. It then dispatches the resulting insert,
 * remove, move and change notifications to this adapter, which rebinds rows from items.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belrirex.sdk.transaction.data.rest.BasketItem
import ik.emerge.velsario.R

class TrxDetailsAdapter : RecyclerView.Adapter<TrxDetailsAdapter.TrxDetailsViewHolder>() {

    /**
     * setItems replaces this list and never mutates it; the previous reference is held only long
     * enough to diff against.
     */
    private var items: ArrayList<BasketItem> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrxDetailsViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_details_item, parent, false)
        return TrxDetailsViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TrxDetailsViewHolder, position: Int) {
        items[position].run {
            holder.run {
                // Each row shows description, count and amount text directly; no formatting is
                // applied here.
                itemNameTextView.text = itemDescription
                itemQuantityTextView.text = nrItems.toString()
                itemAmountTextView.text = itemAmountText
            }
        }

    }

    /**
     * A null list is ignored and the current rows stay; an empty list removes every row.
     */
    fun setItems(newItems: List<BasketItem>?) {
        if (newItems == null) {
            return
        } else {
            val oldItems = items
            // Copying keeps later edits to the caller's list from changing what the adapter
            // reports until setItems runs again.
            items = ArrayList(newItems)

            val result =
                DiffUtil.calculateDiff(DetailDiffUtil(this.items, oldItems))
            // items already holds the new rows at this point, so rebinds triggered by these
            // notifications read the new data.
            result.dispatchUpdatesTo(this)
        }
    }

    class TrxDetailsViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        var itemNameTextView: TextView

        var itemQuantityTextView: TextView

        var itemAmountTextView: TextView

        /**
         * Views are looked up once per holder, so each bind only sets text.
         */
        init {
            itemNameTextView = view.findViewById(R.id.item_name)
            itemQuantityTextView = view.findViewById(R.id.item_quantity)
            itemAmountTextView = view.findViewById(R.id.item_amount)
        }
    }

    private class DetailDiffUtil(
        val newBasketItems: List<BasketItem>,
        val oldBasketItems: List<BasketItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldBasketItems.size
        }

        override fun getNewListSize(): Int {
            return newBasketItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is the description alone, e.g. an entry whose nrItems goes from 1 to 2
            // keeps its description and is reported as a change; two entries sharing a description
            // are treated as the same item.
            return oldBasketItems[oldItemPosition].itemDescription ==
                    newBasketItems[newItemPosition].itemDescription
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on BasketItem equals; a false result makes the row rebind.
            return oldBasketItems[oldItemPosition] == newBasketItems[newItemPosition]
        }
    }
}
