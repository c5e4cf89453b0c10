/*
 * Shows ManageBusinessItem entries as clickable cards, with updates diffed through an
 * AsyncListDiffer. setList hands a list to the differ, which compares it with the current list and
 * dispatches the row changes. Rows are matched by itemTitle. On bind, the title and description
 * resource IDs are turned into text through the view's context and wrapped in Item for the
 * binding, and a card click runs the entry's action.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ManageBusinessItemBinding
import ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness.ManageBusinessItem
import ik.emerge.velsario.mvi.cleanarch.utils.viewHolderItemBinding

class ManageBusinessAdapter
    : RecyclerView.Adapter<ManageBusinessAdapter.ViewHolder>() {
    private val asyncListDiffer: AsyncListDiffer<ManageBusinessItem> = AsyncListDiffer(this,
        object : DiffUtil.ItemCallback<ManageBusinessItem>() {
            // Two entries with the same title count as the same row even if everything else
            // differs.
            override fun areItemsTheSame(oldItem: ManageBusinessItem, newItem: ManageBusinessItem)
                    : Boolean = oldItem.itemTitle == newItem.itemTitle

            override fun areContentsTheSame(oldItem: ManageBusinessItem, newItem: ManageBusinessItem)
                    : Boolean = oldItem == newItem
        }
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ViewHolder = with(parent.viewHolderItemBinding(
                ik.emerge.velsario.R.layout.manage_business_item) as ManageBusinessItemBinding) {
        ViewHolder(this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.viewBinder.root.context
        asyncListDiffer.currentList[position].apply {
            holder.viewBinder.apply {
                // itemTitle and itemDesc are string resource IDs, resolved here for each bind.
                item = Item(itemIcon, context.getText(itemTitle).toString(), context.getText(itemDesc).toString())
            }

            holder.viewBinder.cvManageBusinessHolder.setOnClickListener {
                // Inside apply, this is the ManageBusinessItem, so the click runs that entry's
                // action.
                this.action()
            }
        }
    }

    override fun getItemCount(): Int = asyncListDiffer.currentList.size

    fun setList(newList: List<ManageBusinessItem>) {
        // AsyncListDiffer ignores a second submit of the same list instance, so changes need a new
        // list.
        asyncListDiffer.submitList(newList)
    }

    class ViewHolder(val viewBinder: ManageBusinessItemBinding) : RecyclerView.ViewHolder(viewBinder.root)

    // Holds text that has already been resolved, for the item layout's binding.
    data class Item(var icon: Int, var title: String, var description: String)
}
