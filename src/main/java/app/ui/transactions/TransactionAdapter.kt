/*
 * Shows a list of TransactionItem rows in a RecyclerView. submitList hands each new list to an
 * AsyncListDiffer, which diffs it against the previous list off the main thread and then notifies
 * this adapter. getItemCount and onBindViewHolder both read differ.currentList, so they work from
 * the same snapshot. Each row binds an ItemText built from the item's currency, amount and date.
 */
package app.ui.transactions

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.binding.ListItemBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.inflateBinding

class TransactionAdapter : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>(){

    class TransactionDiffCallback : DiffUtil.ItemCallback<TransactionItem>(){
        override fun areItemsTheSame(oldItem: TransactionItem, newItem: TransactionItem): Boolean {
            // Items count as the same row when their reference matches, so two items that share a
            // reference are treated as one row that moved or changed.
            return oldItem.reference == newItem.reference
        }

        override fun areContentsTheSame(oldItem: TransactionItem, newItem: TransactionItem): Boolean {
            // Uses TransactionItem's equals; when it returns false, that row is rebound.
            return oldItem == newItem
        }
    }

    class TransactionViewHolder(val binding: ListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    data class ItemText(
        private val title: String,
        private val amount: String,
        private val subtitle: String
    ) {
        val titleLabel get() = title
        val amountLabel get() = amount
        val subtitleLabel get() = subtitle
    }

    val differ = AsyncListDiffer(this, TransactionDiffCallback())

    fun submitList(list: List<TransactionItem>) {
        differ.submitList(list)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
        TransactionViewHolder(parent.inflateBinding(R.layout.list_item) as ListItemBinding)

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.setState(
            ItemText(
                title = item.currency,
                amount = item.amount.toString(),
                subtitle = holder.binding.root.context.formatAmountWithCurrency(item.date),
            )
        )
    }
}
