/*
 * Shows ReportSettings entries as selectable rows and tracks a single selected row by adapter
 * position. DiffUtil treats two entries as the same row when their priorityValue matches, and it
 * redraws a row when equals reports a change. Every bind attaches an ItemClickListener. That
 * listener updates selectedPosition and uses the stored recyclerView to post change notifications,
 * so the affected rows rebind with their new selected look and animation.
 */
package ik.emerge.velsario.environment.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.EnvironmentSelectionItemBinding
import ik.emerge.velsario.R
import app.config.model.ReportSettings

class EnvironmentAdapter(
    private val onItemClick: (ReportSettings) -> Unit
) : ListAdapter<ReportSettings, EnvironmentAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ReportSettings>() {
    override fun areItemsTheSame(oldItem: ReportSettings, newItem: ReportSettings): Boolean {
        // Identity rests only on priorityValue, so two entries sharing that value are treated as
        // one row while diffing.
        return oldItem.priorityValue == newItem.priorityValue
    }

    override fun areContentsTheSame(oldItem: ReportSettings, newItem: ReportSettings): Boolean {
        return oldItem == newItem
    }
}) {
    // Sentinel for "nothing selected"; ItemClickListener compares the previous selection against
    // it before refreshing the old row.
    val defaultPosition = RecyclerView.NO_POSITION
    var selectedPosition: Int = RecyclerView.NO_POSITION
    // Assigned in onAttachedToRecyclerView; reading it before the adapter is attached throws
    // UninitializedPropertyAccessException.
    lateinit var recyclerView: RecyclerView

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item, position, onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EnvironmentSelectionItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.environment_selection_item, parent, false))
        return ViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The stored reference lets click listeners post notifications. Turning off change
        // animations avoids the default cross-fade when a row rebinds after notifyItemChanged.
        this.recyclerView = recyclerView

        (recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    inner class ViewHolder(val binding: EnvironmentSelectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReportSettings, position: Int, onClick: (ReportSettings) -> Unit) {
            binding.contentLayout.isSelected = position == selectedPosition
            // codesArray needs at least two entries: index 1 is used for the selected row and
            // index 0 for every other row.
            val animationAsset = if (position == selectedPosition) item.codesArray[1] else item.codesArray[0]
            binding.icon.setAnimation(animationAsset)
            // Progress is set to the end before the selection check below decides whether to play
            // the animation or cancel it.
            binding.icon.progress = 1f
            binding.currentIndicator.visibility = if (item.isEnabledFlag) View.VISIBLE else View.GONE
            if (position == selectedPosition) {
                binding.icon.playAnimation()
            } else if (binding.icon.isAnimating) {
                binding.icon.cancelAnimation()
            }
            binding.title.text = item.labelText
            binding.description.text = item.titleText
            // A fresh listener is made on every bind and captures the position given to this bind.
            itemView.setOnClickListener(ItemClickListener(this@EnvironmentAdapter, position, onClick, item))
        }
    }
}
