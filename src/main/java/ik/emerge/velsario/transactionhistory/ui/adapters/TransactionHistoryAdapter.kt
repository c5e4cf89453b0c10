/*
 * Shows transaction records in a RecyclerView. submitList keeps a copy of the list for
 * getFirstDate and hands it to an AsyncListDiffer, whose current list drives the item count, the
 * binding and the view types. Each row inflates a data-bound item layout, is filled from its
 * record through buildHistoryItem, and reports clicks to the supplied listener. The nested
 * EndlessScrollListener watches a LinearLayoutManager and calls subclass hooks to load the next
 * page near the bottom or a previous page at the top, guarded by isLoading and isLastPage.
 */
package ik.emerge.velsario.transactionhistory.ui.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TransactionHistoryItemBinding
import com.belrirex.sdk.transaction.data.rest.TrxRecord
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.inflateBinding
import transactionhistory.mapping.buildHistoryItem
import app.strings2.StringTable

class TransactionHistoryAdapter(
    val context: Context,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: TrxRecord)
    }

    /**
     * Diff callback for TrxRecord items
     */
    class DiffCallback : DiffUtil.ItemCallback<TrxRecord>() {
        /**
         * Identity is the transaction id, so a record whose fields change keeps its row and is
         * rebound rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: TrxRecord, newItem: TrxRecord) =
            oldItem.tranId == newItem.tranId

        override fun areContentsTheSame(oldItem: TrxRecord, newItem: TrxRecord) =
            oldItem == newItem
    }

    /**
     * ViewHolder keeps its DataBinding instance
     */
    class TransactionViewHolder(val binding: TransactionHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Copy of the last submitted list
     */
    private var items: ArrayList<TrxRecord> = ArrayList()

    /**
     * Delegate diffing to AsyncListDiffer
     */
    private val differ = AsyncListDiffer(this, DiffCallback())

    /**
     * Replaces the list and submits it to the differ
     */
    fun submitList(list: List<TrxRecord>) {
        /**
         * items updates at once, while differ.currentList changes only after the background diff
         * finishes, so the two can briefly differ.
         */
        items = ArrayList(list)
        differ.submitList(items)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder = (parent.inflateBinding(R.layout.list_item_history) as TransactionHistoryItemBinding)
        .let { binding -> TransactionViewHolder(binding) }

    override fun onBindViewHolder(
        holder: TransactionViewHolder,
        position: Int
    ) {
        // This reads the differ's list, not items, so the bound row always matches the count the
        // RecyclerView was told about.
        val record = differ.currentList[position]
        with(holder.binding.root) {
            holder.binding.item =
                record.buildHistoryItem(context = context)
        }

        // The listener is reset on every bind so a recycled holder reports its current record, not
        // the one it first showed.
        holder.itemView.setOnClickListener {
            listener.onItemClick(record)
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * The date comes from the copied list, not the diffed one; an empty list falls back to a
     * string table entry.
     */
    fun getFirstDate(): String =
        if (items.size > 0) items[0].tranDate else StringTable.lookup(16945)

    /**
     * The last position gets view type 1, all others 0
     */
    override fun getItemViewType(position: Int): Int =
        if (position == differ.currentList.size - 1) 1 else 0

    enum class TypeState {
        Unknown, Vas, WalletTopUp
    }

    abstract class EndlessScrollListener(private val linearLayoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {
        /**
         * This goes from 0 to 1 once and is never reset, so the early load below happens only once
         * per listener instance.
         */
        private var loadCount = 0

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)

            val visibleItemCount = linearLayoutManager.childCount
            val totalItemCount = linearLayoutManager.itemCount
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

            if (!isLoading() && !isLastPage()) {
                // For example, 5 visible plus a first position of 15 meets a total of 20 and
                // loads. The >= 0 check skips NO_POSITION (-1), which an empty list reports.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    loadNextPage()
                } else if (loadCount != 1) {
                    // Before the end is reached, one extra page is loaded once
                    loadCount += 1
                    loadNextPage()
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // A false result for -1 means the list is at the top; every state change while there,
            // idle included, asks for the previous page.
            if (!recyclerView.canScrollVertically(-1) && !isLastPage()){
                loadPreviousPage()
            }
        }

        abstract fun loadPreviousPage()
        abstract fun loadNextPage()
        abstract fun isLastPage(): Boolean
        abstract fun isLoading(): Boolean
    }



    /**
     * One row as the item binding reads it by position (component1..6): reference, time, the type
     * logo and status icon, the name, and the date.
     */
    data class HistoryFilter(
        var transactionReference: String = StringTable.lookup(27123),
        var transactionTime: String = StringTable.lookup(27123),
        var logo: Int = 0,
        var statusIcon: Int = 0,
        var name: String = StringTable.lookup(27123),
        var transactionDate: String = StringTable.lookup(27123)
    )
}
