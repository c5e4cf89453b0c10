/*
 * Shows saved history entries in a RecyclerView, one row per SummaryBrateLor, using ListAdapter so
 * each submitted list is diffed by DiffCallback. Each ViewHolder fills in the title, date range
 * and total for its entry, and forwards taps on its print view to the callback given to the
 * constructor.
 */
package ik.emerge.velsario.bratelor.history.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ik.emerge.velsario.R
import ik.emerge.velsario.bratelor.data.SummaryBrateLor
import app.binding.BratelorItemBinding
import ik.emerge.velsario.mvi.cleanarch.utils.bratelorDateFormat
import ik.emerge.velsario.mvi.cleanarch.utils.toRands
import app.strings2.StringTable

class BrateLorHistoryAdapter(
    private val OnHistoryItemClicked: (summaryBrateLor: SummaryBrateLor) -> Unit, private val context: Context
) : ListAdapter<SummaryBrateLor, BrateLorHistoryAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(private val binding: BratelorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.print.setOnClickListener {
                // The position is read at tap time because holders are reused for other items; a
                // tap while the holder has no valid position, such as during removal, is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    OnHistoryItemClicked(getItem(position))
                }
            }
        }

        fun bind(report: SummaryBrateLor) {
            // If bratelorDateFormat returns null, a fallback string from StringTable is shown
            // instead, so both the title and the date range always get text.
            val startDate = report.fromDate.bratelorDateFormat(StringTable.a(22586)) ?: StringTable.a(22587)
            val endDate = report.toDate.bratelorDateFormat(StringTable.a(22586)) ?: StringTable.a(22587)
            binding.title.text = context.getString(R.string.bratelorCompleted, endDate)
            binding.date.text = context.getString(R.string.bratelorFromTo, startDate, endDate)
            binding.total.text = report.transactionTotal.toRands()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BratelorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

    }

    class DiffCallback : DiffUtil.ItemCallback<SummaryBrateLor>() {
        /**
         * Two rows are the same entry when their reports share toDate and lastTransactionId; a
         * change to any other field only rebinds the row instead of removing and reinserting it.
         */
        override fun areItemsTheSame(oldItem: SummaryBrateLor, newItem: SummaryBrateLor): Boolean {
            return oldItem.report.toDate == newItem.report.toDate
                    && oldItem.report.lastTransactionId == newItem.report.lastTransactionId
        }

        override fun areContentsTheSame(oldItem: SummaryBrateLor, newItem: SummaryBrateLor): Boolean {
            // Relies on SummaryBrateLor equality; any changed field triggers a rebind of the row.
            return oldItem == newItem
        }
    }
}
