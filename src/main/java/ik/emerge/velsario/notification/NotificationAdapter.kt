/*
 * Renders transaction records as inbox rows, using an AsyncListDiffer that computes list changes
 * off the main thread and dispatches them to this adapter. Each row's binding gets the click
 * listener once at creation and the record on each bind.
 */
package ik.emerge.velsario.notification

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.InboxRowItemBinding
import app.notify.TransactionRecord
import listeners.InboxListener
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.inflateBinding
import java.util.Date

class NotificationAdapter(
    private val clickListener: InboxListener,
) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    private val differ = AsyncListDiffer(this, DiffCallback())

    class ViewHolder(
        var binding: InboxRowItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<TransactionRecord>() {
        // Rows match by id and count as unchanged when the two records are equal.
        override fun areItemsTheSame(oldItem: TransactionRecord, newItem: TransactionRecord): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TransactionRecord, newItem: TransactionRecord): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = parent.inflateBinding(R.layout.row_item_inbox) as InboxRowItemBinding
        binding.itemClickListener = clickListener
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.transactionItem = item
        // Unflagged records show amount and title in bold, and both turn normal once the record is
        // flagged.
        holder.binding.amount.setTypeface(
            null, if (!item.isFlagged) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            }
        )
        holder.binding.title.setTypeface(
            null, if (!item.isFlagged) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            }
        )
        // The id is read as milliseconds since the epoch, so an id of 86400000 is formatted as one
        // day after the epoch start, relative to now.
        holder.binding.subtitle.text = GeneralUtils.formatRelativeDate(Date(item.id))
        holder.binding.executePendingBindings()
    }

    fun updateList(newList: List<TransactionRecord>) {
        // The differ ignores the same list instance passed again, and currentList changes only
        // after the diff completes.
        differ.submitList(newList)
    }

    override fun getItemCount(): Int = differ.currentList.size



}
