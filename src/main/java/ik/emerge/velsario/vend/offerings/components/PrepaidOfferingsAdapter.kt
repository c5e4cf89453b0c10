/*
 * Shows a list of VendOffering rows in a RecyclerView, each inflated from VendProductItemBinding.
 * The diff callback decides row identity and redraws. Every bind wires the row's click to the
 * onItemClick given to the constructor, passing the offering that row now shows.
 */
package ik.emerge.velsario.vend.offerings.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.VendProductItemBinding
import app.menu.VendOffering

class PrepaidOfferingsAdapter(
    private val onItemClick: (VendOffering) -> Unit
) : ListAdapter<VendOffering, PrepaidOfferingsAdapter.ProductViewHolder>(object :
    DiffUtil.ItemCallback<VendOffering>() {
    /**
     * Two offerings with the same capacity count as one row, so DiffUtil compares their contents
     * instead of removing one and inserting the other.
     */
    override fun areItemsTheSame(oldItem: VendOffering, newItem: VendOffering): Boolean =
        oldItem.capacity == newItem.capacity

    /**
     * Uses VendOffering's equals, and a false result makes the row rebind.
     */
    override fun areContentsTheSame(oldItem: VendOffering, newItem: VendOffering): Boolean =
        oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(
            VendProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position)!!, onItemClick)
    }

    inner class ProductViewHolder(
        val binding: VendProductItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set again on each bind, so a recycled holder reports its current item
         * and not the one it showed before.
         */
        fun bind(item: VendOffering, onItemClick: (VendOffering) -> Unit) {
            val ctx = binding.root.context
            binding.apply {
                // capacity and slot go to getString, so both must be string resource ids, while
                // total is passed to setIcon.
                itemView.setTitleText(ctx.getString(item.capacity))
                itemView.setDescriptionText(ctx.getString(item.slot))
                itemView.setIcon(item.total)
                itemView.setOnClickListener {
                    onItemClick(item)
                }
            }
        }
    }
}
