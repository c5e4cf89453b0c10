/*
 * Shows basket rows from a diffed list and turns taps into listener calls. ListAdapter diffs each
 * submitted list with BasketItemDiffCallback, and each bind fills in the quantity, title and logo
 * and wires the delete, add and remove buttons to that row's item. The adapter never edits the
 * list itself, so rows only change when a new list is submitted.
 */
package ik.emerge.velsario.vend.modules.basket.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.VendProductBasketItemBinding
import app.transaction2.TransactionRecord
import app.strings2.StringTable
import app.vend.logoFor

/**
 * RecyclerView adapter for the basket line-item list.
 *
 * Displays each [TransactionRecord] with its quantity, a title built from its
 * text and label, and a product logo. Each row exposes add, remove and delete
 * controls backed by [ItemActionListener].
 *
 * @param listener Callback bridge for user actions on individual line items.
 */
class BasketItemAdapter(
    val listener: ItemActionListener
) : ListAdapter<TransactionRecord, BasketItemAdapter.ItemViewHolder>(BasketItemDiffCallback()) {

    interface ItemActionListener {
        fun onIncrementClick(item: TransactionRecord)
        fun onRemoveClick(item: TransactionRecord)
        fun onDecrementClick(item: TransactionRecord)
        fun onAddClick()
    }

    /** Diff callback keyed on [TransactionRecord.identifier]. */
    private class BasketItemDiffCallback : DiffUtil.ItemCallback<TransactionRecord>() {
        /**
         * Rows match by identifier, so a new quantity for the same identifier rebinds the existing
         * row instead of replacing it; contents compare with equals.
         */
        override fun areItemsTheSame(oldItem: TransactionRecord, newItem: TransactionRecord) = oldItem.identifier==newItem.identifier
        override fun areContentsTheSame(oldItem: TransactionRecord, newItem: TransactionRecord) = oldItem==newItem
    }

    override fun getItemCount(): Int {
        return this.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = VendProductBasketItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)

    }



    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)

        val context =holder.binding.root.context
        // The click listeners of this row capture this copy of the quantity, and it resets on
        // every rebind, so it only counts taps since the last bind.
        var currentQuantity=item.versionNumber

        val displayQty = "${item.versionNumber}"

        holder.binding.basketItemCount.text =  displayQty

        val product=item.sourceText
        // Lowercases the label and then capitalizes its first letter, so "AIRTIME" becomes
        // "Airtime"; a null label appears as the text null in the title.
        val utility=item.labelText?.lowercase()?.replaceFirstChar { it.uppercase() }
        holder.binding.titleText.text =  "$product${StringTable.decode(36243)}$utility${StringTable.decode(36244)}"


        // The card colour and icon are set only when nameText is non-null and logoFor finds an
        // entry; otherwise the recycled row keeps what it showed before.
        item.nameText?.let { name  ->
            logoFor(name)?.let { res  ->

                holder.binding.productIconCard.setCardBackgroundColor(
                    context.resources.getColor(
                        res.colorRes
                    )
                )
                holder.binding.productIcon.setImageResource(res.iconRes)

            }
        }


        holder.binding.deleteItemLayout.setOnClickListener {
            listener.onRemoveClick(item)

        }

        holder.binding.addToBasketButton.setOnClickListener {
            // One tap sends onAddClick and then onIncrementClick for the same item.
            currentQuantity++
            listener.onAddClick()
            listener.onIncrementClick(item)

        }

        holder.binding.removeFromBasketButton.setOnClickListener {
            // At a quantity of one the tap is ignored; from two it drops to one, sends the
            // decrement and then asks whether to delete the item.
            if (currentQuantity>1){
                currentQuantity--
                listener.onDecrementClick(item)

                if (currentQuantity<=1){
                    deleteAll(context,holder,item)
                }

            }
        }

    }
    private fun deleteAll(context: Context,holder: ItemViewHolder,item: TransactionRecord) {

        // Confirming sends onRemoveClick; cancelling only closes the dialog, and the decrement
        // already sent stays.
        MaterialAlertDialogBuilder(context)
            .setTitle(StringTable.decode(1220))
            .setMessage(StringTable.decode(1222))
            .setPositiveButton(StringTable.decode(1205)) { dialog, _ ->
                listener.onRemoveClick(item)
                dialog.dismiss()
            }
            .setNegativeButton(StringTable.decode(1216)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()

    }

    inner class ItemViewHolder(val binding: VendProductBasketItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * The JvmName avoids a JVM signature clash with the setter of the spanCount property, which
     * Kotlin assignments such as spanCount = 5 use.
     */
    @JvmName("applySpanCount") fun setSpanCount(i: Int) {
        spanCount=i

    }

    var spanCount: Int = 0
    /**
     * Every onCreateViewHolder call replaces this, so it holds the last inflated row, while each
     * ItemViewHolder keeps its own binding.
     */
    lateinit var binding: VendProductBasketItemBinding

}
