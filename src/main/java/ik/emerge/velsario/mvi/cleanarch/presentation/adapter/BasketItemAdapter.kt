/*
 * Binds basket transaction items with plus and minus buttons that change an item's quantity in
 * place and report each change to a BasketItemListener. Items are submitted through
 * setTransactionItemsList and diffed by AsyncListDiffer. Each bind recomputes the basket-wide
 * total from currentList, and the plus button compares that total with itemLimit, but only for
 * airtime payments. setBasketItemListener must run before any button is tapped, and setItemLimit
 * and setTransactionType set the values the limit check reads.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ik.emerge.velsario.R
import app.binding.BasketItemBinding
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.utils.getFormattedTransactionAmount
import ik.emerge.velsario.mvi.cleanarch.utils.setCompatImageDrawable
import ik.emerge.velsario.mvi.cleanarch.utils.viewHolderItemBinding

class BasketItemAdapter() : RecyclerView.Adapter<BasketItemAdapter.ViewHolder>() {

    /**
     * Running total of quantities, recomputed from the whole list on every bind and adjusted by
     * the plus and minus buttons.
     */
    private var totalNumItems = 0

    /**
     * Starts at 0, so for airtime payments a plus tap reports the limit whenever the total is 0 or
     * more until setItemLimit is called.
     */
    internal var itemLimit = 0
    private var paymentType = 0
    /**
     * lateinit: a tap before setBasketItemListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: BasketItemListener

    private val diffCallBack = object : DiffUtil.ItemCallback<TransactionItem>() {

        // Rows are matched by description alone, so the differ treats items with equal
        // descriptions as the same row.
        override fun areItemsTheSame(oldItem: TransactionItem, newItem: TransactionItem): Boolean {
            return oldItem.desc == newItem.desc
        }

        override fun areContentsTheSame(
            oldItem: TransactionItem,
            newItem: TransactionItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    private val asyncListDiffer = AsyncListDiffer(this, diffCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.viewHolderItemBinding(R.layout.basket_item))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val transactionItem = asyncListDiffer.currentList[position]
        // This local copy is captured by both click handlers below, so each bound row keeps its
        // own running count between taps until it is bound again.
        var numberOfItems = transactionItem.quantity
        changeMinusImageButton(numberOfItems,holder.viewBinder)

        with(holder.viewBinder) {

            val context = root.context
            txtTransactionDescription.text = transactionItem.desc
            txtItemQuantity.text = numberOfItems.toString()
            txtTransactionAmount.text =
                getFormattedTransactionAmount(context, transactionItem.item_cost)

            //Storing the number of items for all basket items in the list
            this@BasketItemAdapter.totalNumItems = asyncListDiffer.currentList.sumOf { it.quantity }

            //On plus click event listener -> to increase the items
            buttonPlus.setOnClickListener {
                // Example: itemLimit 5, an airtime payment and a basket total of 5, so the tap
                // only calls itemLimitReached and nothing else changes.
                if (checkIfItemLimitReached()) {
                    listener.itemLimitReached()
                    return@setOnClickListener
                }

                this@BasketItemAdapter.totalNumItems++
                numberOfItems++

                changeMinusImageButton(numberOfItems,holder.viewBinder)

                // The new count is stored on the item and reported only while it is at most 99;
                // going from 99 to 100 updates neither the text nor the item.
                if (numberOfItems <= 99) {
                    txtItemQuantity.text = numberOfItems.toString()
                    transactionItem.quantity = numberOfItems

                    listener.onBasketItemIncrementerClick(
                        transactionItem,
                        BasketItemListener.ItemAction.INCREASE,
                        BasketItemListener.ItemActionState.UPDATE
                    )
                }
            }

            //On minus click event listener -> to decrease the items
            buttonMinus.setOnClickListener {
                --numberOfItems
                this@BasketItemAdapter.totalNumItems--

                changeMinusImageButton(numberOfItems,holder.viewBinder)

                // Going from 1 to 0 sends DELETE without writing 0 back, so the item still holds
                // quantity 1 when the listener receives it.
                if (numberOfItems > 0) {
                    txtItemQuantity.text = numberOfItems.toString()
                    transactionItem.quantity = numberOfItems
                    listener.onBasketItemIncrementerClick(
                        transactionItem,
                        BasketItemListener.ItemAction.DECREASE,
                        BasketItemListener.ItemActionState.UPDATE
                    )
                } else {
                    this@BasketItemAdapter.listener.onBasketItemIncrementerClick(
                        transactionItem,
                        BasketItemListener.ItemAction.DECREASE,
                        BasketItemListener.ItemActionState.DELETE
                    )
                }
            }
        }
    }


    override fun getItemCount(): Int = asyncListDiffer.currentList.size

    fun setTransactionItemsList(list: List<TransactionItem>?): Unit? =
        list?.let { asyncListDiffer.submitList(it) }

    fun clearList() {
        // Submitting an empty list lets the differ remove every row.
        setTransactionItemsList(arrayListOf())
    }

    /**
     * Non-airtime payments never reach the limit, whatever the total.
     */
    private fun checkIfItemLimitReached(): Boolean {
        return this@BasketItemAdapter.totalNumItems >= itemLimit &&
                paymentType == Transaction.TYPE_AIRTIME
    }

    fun setBasketItemListener(listener: BasketItemListener) {
        this.listener = listener
    }

    fun setItemLimit(itemLim: Int) {
        itemLimit = itemLim
    }

    fun setTransactionType(payType: Int) {
        this.paymentType = payType
    }

    class ViewHolder(val viewBinder: BasketItemBinding) : RecyclerView.ViewHolder(viewBinder.root)

    interface BasketItemListener {
        enum class ItemAction {
            INCREASE, DECREASE
        }

        enum class ItemActionState {
            UPDATE, DELETE
        }

        fun onBasketItemIncrementerClick(
            transactionItem: TransactionItem,
            itemAction: ItemAction,
            itemActionState: ItemActionState
        )

        fun itemLimitReached()
    }


    /**
     * Shows the grey minus icon for counts under 1 and the normal one otherwise; it runs again
     * after each tap so the icon follows the local count.
     */
    private fun changeMinusImageButton(numberOfItems: Int, viewBinder: BasketItemBinding) {

        if (numberOfItems < 1) {
            viewBinder.buttonMinus.setCompatImageDrawable(R.drawable.minus_grey_button)
        } else {
            viewBinder.buttonMinus.setCompatImageDrawable(R.drawable.minus_button)
        }
    }
}
