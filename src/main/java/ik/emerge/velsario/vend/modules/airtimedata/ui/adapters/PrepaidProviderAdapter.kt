/*
 * Lists prepaid providers in a RecyclerView, matching rows by id and redrawing them when the
 * providers are unequal. Each row is tinted with the provider's colour and shows a check when its
 * id equals selectedProvider. Because selectedProvider is a fixed val, the highlight cannot move
 * within one adapter instance.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.adapters

import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.VendPrepaidProductNetworkItemBinding
import ik.emerge.velsario.vend.modules.airtimedata.data.models.PrepaidProvider
import ik.emerge.velsario.R as OR

class PrepaidProviderAdapter(
    val selectedProvider: String? = null,
    private val onProviderSelected: (PrepaidProvider) -> Unit,
) : ListAdapter<PrepaidProvider, PrepaidProviderAdapter.ProductViewHolder>(
    object : DiffUtil.ItemCallback<PrepaidProvider>() {
        override fun areItemsTheSame(
            oldItem: PrepaidProvider,
            newItem: PrepaidProvider,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PrepaidProvider,
            newItem: PrepaidProvider,
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = VendPrepaidProductNetworkItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(OR.layout.vend_prepaid_product_network_item, parent, false)
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bindTo(getItem(position), onProviderSelected)
    }

    inner class ProductViewHolder(private val binding: VendPrepaidProductNetworkItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(
            item: PrepaidProvider,
            onSelected: (PrepaidProvider) -> Unit,
        ) {
            // The one-argument getColor reads item.background as a colour resource id, and this
            // colour tints the check and fills the card.
            val color = binding.root.context.resources.getColor(item.background)

            binding.vendPrepaidNetworkBg.isSelected = item.id == selectedProvider
            binding.vendPrepaidNetworkCheck.visibility =
                if (item.id == selectedProvider) View.VISIBLE else View.INVISIBLE
            binding.vendPrepaidNetworkCheck.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.vendProviderIcon.setImageResource(item.icon)
            binding.vendPrepaidNetworkItem.setOnClickListener {
                // A tap on the selected row does nothing. Any other row is redrawn, but with
                // selectedProvider unchanged it still draws as unselected.
                if (item.id != selectedProvider) {
                    notifyItemChanged(adapterPosition)
                    onSelected(item)
                }
            }
            binding.vendPrepaidNetworkItem.setCardBackgroundColor(color)
            binding.vendPrepaidNetworkItem.cardElevation = 0f
            // Clearing the state list animator on API 21 and later keeps the press animation from
            // changing the zero elevation set above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.vendPrepaidNetworkItem.stateListAnimator = null
            }
        }
    }
}
