/*
 * Lists network logos in a RecyclerView and marks the one whose name equals selectedNetwork with a
 * tinted check. Each row's click goes through ActionClickListener with kind 0, which holds this
 * adapter and the row's holder. That listener compares the network against selectedNetwork, then
 * notifies the row and calls onNetworkClick. selectedNetwork is fixed at construction.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.VendPrepaidProductNetworkItemBinding
import app.vend.VendLogo
import ik.emerge.velsario.R

class NetworkAdapter(
    val selectedNetwork: String? = null,
    private val onNetworkClick: (VendLogo) -> Unit,
) : ListAdapter<VendLogo, NetworkAdapter.NetworkViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are the same item when their names match and unchanged when the VendLogo objects
         * are equal. A logo whose name changes is therefore treated as a removal plus an
         * insertion.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<VendLogo>() {
            override fun areContentsTheSame(
                oldItem: VendLogo,
                newItem: VendLogo,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: VendLogo,
                newItem: VendLogo,
            ): Boolean {
                return oldItem.name == newItem.name
            }
        }
    }

    override fun onBindViewHolder(holder: NetworkViewHolder, position: Int) {
        val network = getItem(position)

        holder.bind(network, onNetworkClick)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NetworkViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the row view
        // itself.
        val binding = VendPrepaidProductNetworkItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.vend_prepaid_product_network_item,
                    parent,
                    false,
                ),
        )

        return NetworkViewHolder(binding)
    }

    inner class NetworkViewHolder(private val binding: VendPrepaidProductNetworkItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(network: VendLogo, callback: (VendLogo) -> Unit) {
            // The network's color resource tints both the check mark and the card background.
            val color = binding.root.context.resources.getColor(network.colorRes)
            val selected = network.name == selectedNetwork

            binding.networkBackground.isSelected = selected
            binding.networkCheck.visibility = if (selected) {
                View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the check's space, so rows stay the same size
                // whether selected or not.
                View.INVISIBLE
            }

            binding.networkCheck.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.providerIcon.setImageResource(network.iconRes)
            binding.networkItem.setOnClickListener(
                ActionClickListener(
                    target = network,
                    context = this@NetworkAdapter,
                    holder = this@NetworkViewHolder,
                    payload = callback,
                    clickKind = 0,
                ),
            )

            binding.networkItem.setCardBackgroundColor(color)
            // Zero elevation and no state list animator keep the card flat, including while it is
            // pressed.
            binding.networkItem.cardElevation = 0f
            binding.networkItem.stateListAnimator = null
        }
    }
}
