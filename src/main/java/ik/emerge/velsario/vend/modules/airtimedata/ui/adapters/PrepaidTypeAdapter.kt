/*
 * Shows prepaid product types as selectable cards. The card whose type name matches selectedType,
 * regardless of case, is marked, and its check is tinted with the selected network's logo color,
 * or black without one. Taps call onTypeClick directly with the tapped PrepaidType. Selection
 * state is fixed at construction, so changing the marked card takes a new adapter.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.VendPrepaidProductTypeItemBinding
import app.vend.logoFor
import com.belrirex.sdk.vend.prepaid.data.PrepaidType
import ik.emerge.velsario.R

class PrepaidTypeAdapter(
    private val selectedType: String? = null,
    private val selectedNetwork: String? = null,
    private val onTypeClick: (PrepaidType) -> Unit,
) : ListAdapter<PrepaidType, PrepaidTypeAdapter.TypeViewHolder>(TypeDiffCallback) {

    override fun onBindViewHolder(
        holder: TypeViewHolder,
        position: Int,
    ) {
        val type = getItem(position)
        holder.bind(type, onTypeClick)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TypeViewHolder {
        val binding = VendPrepaidProductTypeItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.vend_prepaid_product_type_item,
                    parent,
                    false,
                ),
        )

        return TypeViewHolder(binding)
    }

    inner class TypeViewHolder(private val binding: VendPrepaidProductTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(network: PrepaidType, onTypeClick: (PrepaidType) -> Unit) {
            val logoId = network.type.name

            // The comparison ignores case, so a type named DATA matches selectedType "data". A
            // null selectedType matches nothing.
            val selected = logoId.equals(selectedType, true)

            binding.providerSelectedIcon.isSelected = selected

            val color = if (selectedNetwork != null) {
                ContextCompat.getColor(
                    binding.root.context,
                    logoFor(selectedNetwork).colorRes,
                )
            } else {
                Color.BLACK
            }

            binding.vendPrepaidTypeCheck.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            // INVISIBLE keeps the check's space, so cards keep their size.
            binding.vendPrepaidTypeCheck.visibility = if (selected) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            // icon is a drawable resource id and goes straight to setImageResource.
            binding.typeIcon.setImageResource(network.icon)
            binding.typeLabel.setText(network.label)

            // Unlike the product rows, this click is a plain lambda rather than an
            // ItemClickListener.
            binding.providerSelectedIcon.setOnClickListener {
                onTypeClick(network)
            }
        }
    }

    /**
     * Types count as the same item when their labels match, so two types sharing a label are
     * diffed as one. Contents compare by equality.
     */
    private object TypeDiffCallback : DiffUtil.ItemCallback<PrepaidType>() {
        override fun areItemsTheSame(
            oldItem: PrepaidType,
            newItem: PrepaidType,
        ): Boolean {
            return oldItem.label == newItem.label
        }

        override fun areContentsTheSame(
            oldItem: PrepaidType,
            newItem: PrepaidType,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
