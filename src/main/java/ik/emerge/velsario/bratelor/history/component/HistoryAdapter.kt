/*
 * Shows BrateLorRecord items as rows in a RecyclerView list. Rows are diffed by ListAdapter
 * through ItemDiffCallback. Each ItemViewHolder fills its title, date range and total from the
 * record. It reports taps on its print text through onItemClick. The given Context resolves the
 * formatted row strings.
 */
package ik.emerge.velsario.bratelor.history.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BratelorItemBinding
import app.bratelor.report.BrateLorRecord
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.formatAmountCents
import ik.emerge.velsario.helper.utils.formatDate
import app.strings2.StringTable

class HistoryAdapter(private val onItemClick: (BrateLorRecord) -> Unit, private val context: Context) :
    ListAdapter<BrateLorRecord, HistoryAdapter.ItemViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            BratelorItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<BrateLorRecord>() {

        /**
         * Two records count as the same row when their reports share toDate and lastTransactionId.
         * A matching pair is then checked with areContentsTheSame to decide whether to rebind. A
         * pair that does not match is treated as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: BrateLorRecord, newItem: BrateLorRecord): Boolean {
            return oldItem.report.toDate == newItem.report.toDate && oldItem.report.lastTransactionId == newItem.report.lastTransactionId
        }

        override fun areContentsTheSame(oldItem: BrateLorRecord, newItem: BrateLorRecord): Boolean {
            // Any difference by BrateLorRecord's equals rebinds the row.
            return oldItem == newItem
        }
    }

    inner class ItemViewHolder(val binding: BratelorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder. The position is read at tap time, so a recycled
         * holder reports its current item.
         */
        init {
            binding.printText.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION appears while the row is being removed or its position is not yet
                // updated. Taps in that state are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(position))
                }
            }
        }

        fun bind(record: BrateLorRecord) {
            // The same pattern string is passed to formatDate for both ends of the range.
            val dateFormat = StringTable.a(72746)
            // When formatDate yields null, a fixed string-table text is used for that date.
            val fromDate = record.fromDate.formatDate(dateFormat) ?: StringTable.a(72747)
            val toDate = record.toDate.formatDate(dateFormat) ?: StringTable.a(72747)
            // The title shows only the end date, while dateText shows both ends.
            binding.titleText.text = context.getString(R.string.bratelor_history_item_title, toDate)
            binding.dateText.text = context.getString(R.string.bratelor_history_from, fromDate, toDate)
            // grandTotal is rendered by formatAmountCents.
            binding.totalText.text = record.grandTotal.formatAmountCents()
        }
    }
}
