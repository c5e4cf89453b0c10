/*
 * Shows cart items in a RecyclerView and diffs each new list in the background through
 * AsyncListDiffer, so binding and counting read differ.currentList rather than the submitted list.
 * Each row shows an item's remotePath, its attempts and its totalBytes formatted as an amount.
 * Each row's two image buttons get a CartItemQuantityClickListener built from this adapter, the
 * item, the holder and 0 or 1. The listener and the quantity limit are set from outside and kept
 * in internal fields, and totalQuantity is refreshed on every bind.
 */
package ik.emerge.velsario.centraltransactions.modules.checkout.components

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BasketItemBinding
import app.model2.DownloadTask
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.inflateBinding
import ik.emerge.velsario.helper.utils.setImageDrawableRes

class CheckOutCartItemAdapter : RecyclerView.Adapter<CheckOutCartItemAdapter.CartItemViewHolder>() {

    interface CartItemListener {
        fun onItemAction(cartItem: DownloadTask, adapterAction: ItemAction)
        fun onCartCleared()
        enum class ItemAction {
            INCREASE,
            DECREASE
        }
    }

    /**
     * Rows count as the same item when remotePath matches, and content changes are found with ==,
     * so an item with a changed count is redrawn in place.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<DownloadTask>() {
        override fun areContentsTheSame(oldItem: DownloadTask, newItem: DownloadTask): Boolean =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: DownloadTask, newItem: DownloadTask): Boolean =
            oldItem.remotePath == newItem.remotePath
    })

    /**
     * A null list is ignored and the current rows stay; an empty list clears them, as clearList
     * does.
     */
    fun submitList(list: List<DownloadTask>?) = list?.let { differ.submitList(list) }

    internal var listener: CartItemListener? = null
    /**
     * Stays 0 until setQuantityLimit is called.
     */
    internal var quantityLimit: Int = 0

    fun setListener(listener: CartItemListener) {
        this.listener = listener
    }

    fun setQuantityLimit(quantityLimit: Int) {
        this.quantityLimit = quantityLimit
    }

    /**
     * Sum of attempts over currentList as of the last bind. It only changes in onBindViewHolder,
     * so it can lag behind a submitted list until some row is bound.
     */
    var totalQuantity = 0

    fun clearList() = submitList(arrayListOf())

    companion object {
        // onBindViewHolder passes item.attempts here, so a quantity below 1 shows the delete icon.
        fun updateMinusButton(quantity: Int, binder: BasketItemBinding) {
            if (quantity < 1) {
                binder.leftImage.setImageDrawableRes(R.drawable.button_minus_delete)
            } else {
                binder.leftImage.setImageDrawableRes(R.drawable.button_minus)
            }
        }
    }


    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        val item = differ.currentList[position]
        // For example, 0 attempts shows the delete icon and 3 shows the plain minus.
        updateMinusButton(item.attempts, holder.binding)
        val context = holder.binding.root.context
        holder.binding.apply {
            quantityText.text = item.remotePath
            titleText.text = "${item.attempts}"
            priceText.apply {
                text = formatAmountWithCurrency(context, item.totalBytes)
            }
            // Recomputed from the whole current list on every bind, so rebinds of the same row
            // do not count it twice.
            totalQuantity = differ.currentList.sumOf { it.attempts }
            // The last argument is 0 for the right image and 1 for the left image, whose icon
            // updateMinusButton switches.
            rightImage.setOnClickListener(
                CartItemQuantityClickListener(this@CheckOutCartItemAdapter, item, holder, 0)
            )
            leftImage.setOnClickListener(
                CartItemQuantityClickListener(this@CheckOutCartItemAdapter, item, holder, 1)
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        return CartItemViewHolder(parent.inflateBinding(R.layout.basket_item) as BasketItemBinding)
    }

    /**
     * Counts currentList, so the count changes only after the differ has applied a submitted list.
     */
    override fun getItemCount(): Int = differ.currentList.size

    class CartItemViewHolder(val binding: BasketItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
