package ik.emerge.velsario.mvi.cleanarch.presentation.adapter

import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.RowItemInboxBinding
import ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.viewHolderItemBinding
import java.util.Date

/**
 * The listener may be null; it is handed to each row binding, which handles the click.
 */
class InboxAdapter(private val notificationItemListener: NotificationItemListener?)
    : RecyclerView.Adapter<InboxAdapter.ViewHolder>() {
    private val diffCallBack: DiffUtil.ItemCallback<Notification> = object : DiffUtil.ItemCallback<Notification>() {
        // Items are the same only when their ids match; a read-status change is a content change.
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification)
                : Boolean = (oldItem.id == newItem.id)

        override fun areContentsTheSame(oldItem: Notification, newItem: Notification)
                : Boolean = oldItem == newItem
    }
    private val asyncListDiffer: AsyncListDiffer<Notification>
            = AsyncListDiffer(this, diffCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ViewHolder = with(parent.viewHolderItemBinding(R.layout.row_item_inbox) as RowItemInboxBinding) {
        setCallback(notificationItemListener)
        ViewHolder(this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Unread notifications (status false) have their title and description in bold, read ones
        // in normal weight.
        val item = asyncListDiffer.currentList[position]
        holder.viewBinder.apply {
            notification = item
            textViewTitle.setTypeface(null,
                if (!item.status) BOLD else NORMAL)
            textViewDescription.setTypeface(null,
                if (!item.status) BOLD else NORMAL)
            // The id doubles as the creation time in epoch milliseconds; for example an id of 0
            // shows the start of 1970 UTC.
            textViewTime.text = GeneralUtils.getDateFormat(
                Date(item.id))
            // Forces binding now so the row has its final values before it is measured.
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int = asyncListDiffer.currentList.size

    /**
     * Passing null clears the list.
     */
    fun updateList(newList: List<Notification>?) {
        asyncListDiffer.submitList(newList)
    }

    class ViewHolder(var viewBinder: RowItemInboxBinding) : RecyclerView.ViewHolder(viewBinder.root)

    interface NotificationItemListener {
        fun onNotificationItemClick(notification: Notification)
    }
}
