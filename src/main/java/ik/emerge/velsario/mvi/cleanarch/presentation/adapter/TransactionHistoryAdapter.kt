/*
 * Shows transaction records in a RecyclerView through AsyncListDiffer, turning each TrxRecord into
 * a display Item with toItem when it is bound and reporting taps to HistoryItemListener.
 * setTransactionHistoryList copies the incoming records into a private list that
 * getTopTransactionDate reads, and submits that same copy to the differ, which drives the counts
 * and binding. The nested scroll listener leaves loading to subclasses: it checks their loading
 * and last-page flags, then asks for the next page near the end or for recent records at the top.
 * Item and TypeState are plain value types for the rows.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrirex.sdk.transaction.data.rest.TrxRecord
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.ListItemHistoryBinding
import ik.emerge.velsario.mvi.cleanarch.utils.extensions.toItem
import ik.emerge.velsario.mvi.cleanarch.utils.viewHolderItemBinding
import app.strings2.StringTable

class TransactionHistoryAdapter(
    context: Context,
    listener: HistoryItemListener
) :
    RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder>() {

    val context: Context = context
    val listener: HistoryItemListener = listener

    /**
     * Reflects the latest submitted list at once, whereas the differ's currentList changes only
     * after its background diff finishes.
     */
    private var _trxRecords: ArrayList<TrxRecord> = ArrayList<TrxRecord>()

    /**
     * Records are identified by tranId, and full equality decides whether a matched record must be
     * rebound.
     */
    private val asyncListDiffer = AsyncListDiffer(this, object : DiffUtil.ItemCallback<TrxRecord>() {
        override fun areItemsTheSame(oldItem: TrxRecord, newItem: TrxRecord): Boolean {
            return oldItem.tranId == newItem.tranId
        }

        override fun areContentsTheSame(oldItem: TrxRecord, newItem: TrxRecord): Boolean {
            return oldItem == newItem
        }
    })

    class ViewHolder(itemViewBinder: ListItemHistoryBinding) :
        RecyclerView.ViewHolder(itemViewBinder.root) {
        val viewBinder = itemViewBinder
    }

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    /**
     * The last position gets type 1 and all others get type 0. onCreateViewHolder inflates the
     * same layout for both, so the split only keeps holders of the last row in their own recycled
     * pool.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == asyncListDiffer.currentList.size - 1) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemViewBinding =
            parent.viewHolderItemBinding<ListItemHistoryBinding>(
                R.layout.list_item_history
            )
        return ViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transactionHistory = asyncListDiffer.currentList[position]
        // The display Item is rebuilt on every bind, using the row view's context.
        holder.viewBinder.item =
            transactionHistory.toItem(context = holder.viewBinder.root.context)

        holder.itemView.setOnClickListener {
            listener.onHistoryItemClick(transactionHistory)
        }
    }

    fun setTransactionHistoryList(newRecords: List<TrxRecord>) {
        // Copying decouples the stored list and the differ's list from later changes to the
        // caller's list.
        val trxRecordList = ArrayList<TrxRecord>(newRecords)
        this._trxRecords = trxRecordList
        asyncListDiffer.submitList(trxRecordList)
    }

    fun getTopTransactionDate(): String? {
        // Falls back to a table string when no records are held, such as before the first call or
        // after an empty list.
        return if (_trxRecords.size > 0) {
            _trxRecords[0].tranDate
        } else {
            StringTable.get(68289)
        }
    }

    /**
     * set items listener
     */
    interface HistoryItemListener {
        fun onHistoryItemClick(item: TrxRecord)
    }

    /**
     * Subclasses supply the four loading callbacks. layoutManager must be the one attached to the
     * observed RecyclerView, or the counts below will not match what is on screen.
     */
    abstract class TransactionHistoryRecyclerViewPaginationScrollListener(private val layoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {

        /**
         * Counts loads requested away from the end of the list. It is never reset, so at most one
         * such load happens per listener instance.
         */
        private var counter = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            if (!isLastPage() && !isLoading()) {
                // Example: with 10 items, 4 visible and the first visible at position 6, 4 + 6 =
                // 10 >= 10, so the next page loads. A first position of -1, which means nothing is
                // laid out, is excluded.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    loadNextPage()
                } else if (counter != 1) {
                    counter += 1
                    loadNextPage()
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // canScrollVertically(-1) is false when the list is at its top, so every scroll state
            // change there triggers a refresh unless a load is running.
            if (!recyclerView.canScrollVertically(-1)) {
                if (!this.isLoading()) {
                    loadRecentTransactions()
                }
            }
        }

        abstract fun loadRecentTransactions()
        abstract fun loadNextPage()
        abstract fun isLoading(): Boolean
        abstract fun isLastPage(): Boolean

    }

    /**
     * All text fields default to the same table string and both icons default to 0.
     */
    data class Item(
        var text: String = StringTable.get(45408),
        var date: String = StringTable.get(45408),
        var time: String = StringTable.get(45408),
        var typeIcon: Int = 0,
        var statusIcon: Int = 0,
        var reference: String = StringTable.get(45408)
    ) {
        /**
         * Joins table fragments with each field in declaration order and closes with a
         * parenthesis.
         */
        override fun toString(): String {
            return StringTable.get(45417) + text +
                    StringTable.get(45418) + date +
                    StringTable.get(45419) + time +
                    StringTable.get(45420) + typeIcon +
                    StringTable.get(45421) + statusIcon +
                    StringTable.get(45422) + reference + ")"
        }
    }

    enum class TypeState {
        Unknown, Vas, WalletTopUp
    }

}
