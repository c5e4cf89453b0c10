/*
 * Shows cash advance history as a list with one row per AmountEntry, each row showing a date and a
 * formatted amount. New lists arrive through ListAdapter's submitList. DiffUtil then compares the
 * old and new lists off the main thread, so only changed rows are rebound.
 */
package ik.emerge.velsario.cashadvance.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CashAdvanceHistoryItemBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.cashadvance.data.AmountEntry
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.formatAmount

class CashAdvanceHistoryAdapter : ListAdapter<AmountEntry, CashAdvanceHistoryAdapter.HistoryViewHolder>(
    object : DiffUtil.ItemCallback<AmountEntry>() {
        /**
         * Identity depends on codeText alone, so two entries with the same codeText count as one
         * item when the diff works out moves and insertions.
         */
        override fun areItemsTheSame(
            oldItem: AmountEntry,
            newItem: AmountEntry,
        ) = oldItem.codeText == newItem.codeText

        /**
         * This check runs only for pairs already judged to be the same item, and the row is
         * rebound only when equals reports a difference.
         */
        override fun areContentsTheSame(
            oldItem: AmountEntry,
            newItem: AmountEntry,
        ) = oldItem == newItem
    },
) {
    inner class HistoryViewHolder(val binding: CashAdvanceHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AmountEntry) {
            // The same codeText serves as both the diff key and the source of the displayed date.
            binding.dateTextView.text = GeneralUtils.formatDate(item.codeText)
            binding.amountTextView.text = item.amountValue.formatAmount()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HistoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.cash_advance_history_item, parent, false)
        val binding = CashAdvanceHistoryItemBinding.bind(view)
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: HistoryViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }
}
