/*
 * Shows BusinessItemRow entries in a RecyclerView, with AsyncListDiffer comparing each submitted
 * list against the current one so only changed rows rebind. Each bound row becomes a MoreItem set
 * as the view binding's handler, with its title read from a string resource. Taps pass the row's
 * action to the onItemClick callback.
 */
package more

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.MoreItemViewBinding
import app.manage.summary.BusinessItemRow
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.inflateBinding
import ik.emerge.velsario.manage.data.models.BusinessItemAction

internal class MoreItemsAdapter(
    private val onItemClick: (BusinessItemAction) -> Unit
) : RecyclerView.Adapter<MoreItemsAdapter.MoreItemViewHolder>() {

    /**
     * The differ owns the displayed list, and getItemCount and onBindViewHolder both read
     * differ.currentList so they always agree with what the diff has applied.
     */
    private val differ = AsyncListDiffer(this, MoreItemDiffCallback())

    fun submitList(list: List<BusinessItemRow>) {
        differ.submitList(list)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreItemViewHolder {
        val binding = parent.inflateBinding(
            R.layout.more_item_view
        ) as MoreItemViewBinding
        return MoreItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoreItemViewHolder, position: Int) {
        val context = holder.binding.root.context
        val item = differ.currentList[position]
        // The row's quantity is passed to getText as a string resource id to make the title, and a
        // null enabled counts as not highlighted.
        holder.binding.handler = MoreItem(
            id = item.itemId,
            title = context.getText(item.quantity).toString(),
            isHighlighted = item.enabled ?: false
        )

        holder.binding.container.setOnClickListener {
            // Rows whose action is null ignore taps, so onItemClick never receives null.
            item.action?.let { onItemClick(it) }
        }
    }

    class MoreItemViewHolder(val binding: MoreItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    class MoreItemDiffCallback : DiffUtil.ItemCallback<BusinessItemRow>() {

        /**
         * Rows with equal quantity (title) count as the same item, so duplicates of that value
         * confuse the diff.
         */
        override fun areItemsTheSame(
            oldItem: BusinessItemRow,
            newItem: BusinessItemRow
        ): Boolean = oldItem.quantity == newItem.quantity

        /**
         * Relies on BusinessItemRow equality, so any differing field rebinds the row.
         */
        override fun areContentsTheSame(
            oldItem: BusinessItemRow,
            newItem: BusinessItemRow
        ): Boolean = oldItem == newItem
    }

    data class MoreItem(
        var id: Int,
        var title: String,
        var isHighlighted: Boolean = false
    )
}
