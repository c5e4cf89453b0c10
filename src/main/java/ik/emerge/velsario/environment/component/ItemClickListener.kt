/*
 * Moves the adapter's single selection to the clicked row and then reports the clicked item.
 * selectedPosition changes at once, while the two row refreshes and the callback run later from
 * the RecyclerView's message queue.
 */
package ik.emerge.velsario.environment.component

import android.view.View
import app.config.model.ReportSettings

class ItemClickListener(private val adapter: EnvironmentAdapter, private val position: Int, private val onItemClick: (ReportSettings) -> Unit, private val item: ReportSettings) : View.OnClickListener {
    override fun onClick(v: View?) {
        val oldPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        // Posting takes the notifications out of the click dispatch; it needs adapter.recyclerView
        // to have been set on attach.
        adapter.recyclerView.post {
            // Nothing to refresh when no item was selected before
            if (oldPosition != adapter.defaultPosition) {
                adapter.notifyItemChanged(oldPosition)
            }
            adapter.notifyItemChanged(position)
            onItemClick(item)
        }
    }
}
