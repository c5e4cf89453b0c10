/*
 * Shows vend product items in a RecyclerView and reports taps with the tapped item. ListAdapter
 * diffs each submitted list off the main thread with the callback below: rows match by title
 * resource and redraw when the items are unequal. onCreateViewHolder inflates one
 * vend_product_item per row, and onBindViewHolder hands the item at that position and the click
 * callback to the holder.
 */
package ik.emerge.velsario.vend.products.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.VendProductItemBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.products.data.VendProductItem

class VendProductsAdapter(
    private val onProductClick: (VendProductItem) -> Unit,
) : ListAdapter<VendProductItem, VendProductsAdapter.ProductViewHolder>(
    object : DiffUtil.ItemCallback<VendProductItem>() {
        override fun areItemsTheSame(
            oldItem: VendProductItem,
            newItem: VendProductItem,
        ): Boolean {
            // Two items with the same titleRes count as the same row, even if their type differs.
            return oldItem.titleRes == newItem.titleRes
        }

        override fun areContentsTheSame(
            oldItem: VendProductItem,
            newItem: VendProductItem,
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params resolve.
        val binding = VendProductItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.vend_product_item, parent, false)
        )

        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position), onProductClick)
    }

    class ProductViewHolder(
        val binding: VendProductItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: VendProductItem,
            onClick: (VendProductItem) -> Unit,
        ) {
            binding.root.apply {
                binding.itemView.setTitleText(context.getString(item.titleRes))
                binding.itemView.setDescriptionText(context.getString(item.descriptionRes))
                binding.itemView.setIcon(item.iconRes)
            }

            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener { onClick(item) }
        }

        companion object {
            internal const val VIEW_TYPE = 0
        }
    }
}
