/*
 * Shows a list of TransactionItem rows in a RecyclerView, with AsyncListDiffer working out the
 * changes between lists off the main thread. setItems hands a new list to the differ, which later
 * publishes it as currentList and notifies this adapter. getItemCount and onBindViewHolder both
 * read that same currentList, so their size and rows agree. Each bind turns a row into a
 * string-only Item, with quantity through toString and cost through the context's formatting
 * helper, and passes it to the layout binding.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ik.emerge.velsario.R
import app.binding.ListItemBinding
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.utils.getFormattedTransactionAmount
import ik.emerge.velsario.mvi.cleanarch.utils.viewHolderItemBinding

class TransactionItemAdapter : RecyclerView.Adapter<TransactionItemAdapter.ViewHolder>() {

    data class Item(val desc: String, val quantity: String, val amount: String)


    private val asyncListDiffer =
        AsyncListDiffer(this, object : DiffUtil.ItemCallback<TransactionItem>() {
            override fun areItemsTheSame(
                oldItem: TransactionItem,
                newItem: TransactionItem
            ): Boolean {
                // Rows with equal row_id are matched as one entry, so an edited row is reported as
                // a change rather than a removal plus an insertion.
                return oldItem.row_id == newItem.row_id
            }

            override fun areContentsTheSame(
                oldItem: TransactionItem,
                newItem: TransactionItem
            ): Boolean {
                // Whenever equals returns false the matched row is rebound.
                return oldItem == newItem
            }
        })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.viewHolderItemBinding(R.layout.list_item))
    }

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes currentList, which only changes when the differ publishes a result,
        // so it stays within getItemCount.
        val item = asyncListDiffer.currentList[position]

        holder.viewBinder.setItem(
            Item(
                item.desc,
                item.quantity.toString(),
                holder.viewBinder.root.context.getFormattedTransactionAmount(item.item_cost)
            )
        )
    }

    /**
     * submitList is asynchronous: currentList keeps the old rows until the diff finishes, a newer
     * submission supersedes one still running, and resubmitting the same List instance is ignored.
     */
    fun setItems(list: List<TransactionItem>) {
        asyncListDiffer.submitList(list)
    }

    class ViewHolder(val viewBinder: ListItemBinding) :
        RecyclerView.ViewHolder(viewBinder.root) {

    }
}
