/*
 * Shows the other bill types as cards in a RecyclerView. ListAdapter compares each newly submitted
 * list with the current one using diffUtilsCategoryItem, so only changed rows are rebound. Each
 * card shows the bill's title string resource and icon. Tapping a card passes its item to the
 * onBillClick lambda given to the constructor.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ik.emerge.velsario.vend.modules.utilities.data.models.VendOtherBillsItem
import app.binding.VendOtherBillsItemBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.vend.modules.utilities.ui.components.VendCustomCard

class OtherBillsAdapter(val onBillClick: (VendOtherBillsItem) -> Unit): ListAdapter<VendOtherBillsItem, OtherBillsAdapter.OtherBillsViewHolder>(diffUtilsCategoryItem) {

    override fun onBindViewHolder(holder: OtherBillsViewHolder, position: Int) {
        // Each position is bound through bindTo, which also attaches the click handler for that
        // bill.
        getItem(position)!!.let { bill ->
            holder.bindTo(bill, onBillClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherBillsViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.vend_other_bills_item, parent, false)

        // The row is inflated with attachToRoot set to false because RecyclerView attaches the
        // view itself.
        return OtherBillsViewHolder(VendOtherBillsItemBinding.bind(view))
    }

    inner class OtherBillsViewHolder(val binding: VendOtherBillsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebinding a recycled card replaces its click listener, so a tap always reports the bill
         * currently shown on that card.
         */
        fun bindTo(bill: VendOtherBillsItem, onClick: (VendOtherBillsItem) -> Unit) = binding.apply {
            val card: VendCustomCard = card
            card.apply {
                setTitleText(binding.root.context.getString(bill.titleRes))
                setIcon(bill.iconRes)
                setCardViewOnClickListener { onClick(bill) }
            }
        }
    }

    companion object {
        /**
         * Items count as the same row when their titleRes matches, so two bills with the same
         * title resource are treated as one row. Contents are compared with equals to decide
         * whether to rebind.
         */
        private val diffUtilsCategoryItem = object : DiffUtil.ItemCallback<VendOtherBillsItem>() {
            override fun areItemsTheSame(oldItem: VendOtherBillsItem, newItem: VendOtherBillsItem): Boolean =
                    oldItem.titleRes == newItem.titleRes

            override fun areContentsTheSame(oldItem: VendOtherBillsItem, newItem: VendOtherBillsItem): Boolean =
                    oldItem == newItem
        }
    }
}
