/*
 * Lists basket TransactionItems in a RecyclerView through an AsyncListDiffer, which diffs each
 * submitted list against the current one off the main thread before updating rows. Binding a row
 * fills its texts, sets the minus icon from the amount and recomputes totalCount. It also wires
 * both buttons to BasketItemClickListener instances that share one IntRef quantity.
 */
package ik.emerge.velsario.vend.modules.basket.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.basket.BasketItemClickListener
import app.binding.BasketItemBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.inflateBinding
import ik.emerge.velsario.helper.utils.setImageDrawableRes
import kotlin.jvm.internal.Ref

class BasketItemAdapter : RecyclerView.Adapter<BasketItemAdapter.ViewHolder>() {

    private val differ = AsyncListDiffer(this, ItemDiffCallback())
    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if read before setListener.
     */
    internal lateinit var listener: BasketItemListener
    var totalCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = parent.inflateBinding(R.layout.basket_item) as BasketItemBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        // Each bind creates a fresh IntRef, so click changes to the count last only until the row
        // is rebound.
        val quantity = Ref.IntRef()

        quantity.element = item.amount
        updateDeleteIcon(quantity.element, holder.binding)

        val context = holder.binding.root.context

        holder.binding.run {
            quantityText.text = item.currency
            titleText.text = quantity.element.toString()
            priceText.text = context.formatAmountWithCurrency(item.date)
        }

        // Sum of amounts over the whole list, redone on every bind; for example, amounts 2, 3 and
        // 1 give 6.
        totalCount = differ.currentList.sumOf { it.amount }

        // The two buttons pass the same arguments in a different order, which selects a different
        // BasketItemClickListener constructor for each.
        holder.binding.rightImage.setOnClickListener(
            BasketItemClickListener(this, quantity, holder, item)
        )
        holder.binding.leftImage.setOnClickListener(
            BasketItemClickListener(quantity, this, holder, item)
        )

    }

    class ViewHolder(val binding: BasketItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = differ.currentList.size

    class ItemDiffCallback : DiffUtil.ItemCallback<TransactionItem>() {
        override fun areItemsTheSame(
            oldItem: TransactionItem, newItem: TransactionItem
        ): Boolean {
            // Rows are matched by currency alone, so items sharing a currency are treated as the
            // same row.
            return oldItem.currency == newItem.currency
        }

        override fun areContentsTheSame(
            oldItem: TransactionItem, newItem: TransactionItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * A null list is ignored and yields null, leaving the rows as they are.
     */
    fun submitItems(basketItemList: List<TransactionItem>?): Unit? =
        basketItemList?.let { differ.submitList(it) }

    interface BasketItemListener {

        fun onItemAction(
            item: TransactionItem,
            action: ItemAction,
            actionState: ItemActionState
        )

        fun onBasketUpdated()

        enum class ItemAction { INCREASE, DECREASE }

        enum class ItemActionState { UPDATE, DELETE }

    }

    companion object {
        /**
         * An amount of 0 or below shows the delete minus, and 1 or more shows the plain minus.
         */
        internal fun updateDeleteIcon(value: Int, binding: BasketItemBinding) {
            if (value < 1) {
                binding.leftImage.setImageDrawableRes(R.drawable.button_minus_delete)
            } else {
                binding.leftImage.setImageDrawableRes(R.drawable.button_minus)
            }
        }
    }

    fun setListener(_listener: BasketItemListener) {
        listener = _listener
    }

    fun clearList() {
        // Goes through the differ, so the rows are removed as a normal diffed update.
        submitItems(ArrayList())
    }

    internal var selectedPosition = 0
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
    }

    private var selectedQuantity = 0
    internal val maxItems get() = selectedQuantity
    fun setSelectedQuantity(quantity: Int) {
        selectedQuantity = quantity
    }
}
