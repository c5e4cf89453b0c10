/*
 * Shows prepaid products of one Type as a list, choosing one of three row layouts from that type.
 * Airtime also serves gaming, the data layout serves data, voice and social, and SMS has its own.
 * getItemViewType maps the type to a view-type number, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder back by the same number, so these three mappings
 * must stay in step. Each row marks the product whose id equals selectedId, tints its check with
 * the selected network's color and formats the amount from cents. Clicks pass the product through
 * ItemClickListener to onItemClick.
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
import app.binding.PrepaidAirtimeItemBinding
import app.binding.ProductBundleDataItemBinding
import app.binding.VendPrepaidSmsItemBinding
import app.vend.logoFor
import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.Type
import ik.emerge.velsario.R
import ik.emerge.velsario.ext.capitalizeWords
import java.util.Locale
import app.strings2.StringTable

class PrepaidProductAdapter(
    private val productType: Type,
    private val selectedId: Long? = null,
    private val selectedNetwork: String? = null,
    private val onItemClick: (PrepaidProduct) -> Unit,
) :
    ListAdapter<PrepaidProduct, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * These are view-type numbers returned by getItemViewType. They are separate from the
     * click-kind constants below, even where the numbers coincide.
     */
    private val smsType = 1
    private val dataType = 2
    private val airtimeType = 0
    private val socialType = 3
    private val voiceType = 4

    companion object {
        /**
         * Click kinds handed to ItemClickListener, which calls its callback the same way for every
         * kind.
         */
        private const val smsClickKind = 2
        const val dataClickKind = 1

        const val airtimeClickKind = 0

        /**
         * Products are the same item when their ids match and unchanged when they are equal as
         * whole objects.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PrepaidProduct>() {
            override fun areContentsTheSame(
                oldItem: PrepaidProduct,
                newItem: PrepaidProduct,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: PrepaidProduct,
                newItem: PrepaidProduct,
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /**
     * Turns cents into whole units and drops the fraction when there is none. For example, 150000
     * gives "1500", while 12345 gives 123.45 formatted with the StringTable pattern and the
     * default locale. A null amount returns a StringTable string straight from the elvis and skips
     * the division.
     */
    private fun formatAmount(amountInCents: Long?): String {
        val normalized = (amountInCents?.toDouble() ?: return StringTable.a(26318)).div(100)
        return if (normalized % 1.0 == 0.0) {
            normalized.toInt().toString()
        } else {
            StringTable.a(26316).format(Locale.getDefault(), normalized)
        }
    }

    /**
     * The result depends only on productType, never on position, so every row shares one layout.
     * The when has no else, so adding a Type entry stops compilation until that entry is mapped
     * here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (productType) {
            Type.SMS -> smsType
            Type.DATA -> dataType
            Type.AIRTIME -> airtimeType
            Type.SOCIAL -> socialType
            Type.VOICE -> voiceType
            Type.GAMING -> airtimeType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts rely on onCreateViewHolder having built the holder class that matches this
        // view type. The else branch covers airtime, which gaming also maps to.
        when (holder.itemViewType) {
            smsType -> {
                (holder as SmsViewHolder).bind(item) {
                    onItemClick(it)
                }
            }

            dataType, voiceType, socialType -> {
                (holder as DataViewHolder).bind(item) {
                    onItemClick(it)
                }
            }

            else -> {
                (holder as AirtimeViewHolder).bind(item) {
                    onItemClick(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            airtimeType -> {
                val binding = PrepaidAirtimeItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.vend_prepaid_product_bundle_airtime_item,
                            parent,
                            false,
                        ),
                )

                AirtimeViewHolder(binding)
            }
            // Voice and social products reuse the data layout and DataViewHolder.
            dataType, voiceType, socialType -> {
                val binding = ProductBundleDataItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.vend_prepaid_product_bundle_data_item,
                            parent,
                            false,
                        ),
                )

                DataViewHolder(binding)
            }
            smsType -> {
                val binding = VendPrepaidSmsItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.vend_prepaid_product_bundle_sms_item,
                            parent,
                            false,
                        ),
                )

                SmsViewHolder(binding)
            }

            else -> {
                // Fallback for view types outside the five mapped ones; it builds the airtime row.
                val binding = PrepaidAirtimeItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.vend_prepaid_product_bundle_airtime_item,
                            parent,
                            false,
                        ),
                )
                AirtimeViewHolder(binding)
            }
        }
    }

    inner class AirtimeViewHolder(private val binding: PrepaidAirtimeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(network: PrepaidProduct, callback: (PrepaidProduct) -> Unit) {
            val logoId = network.id
            // A row is marked when its id equals selectedId, which is set once when the adapter is
            // built.
            val selected = logoId == selectedId

            binding.selectedIconCard.isSelected = selected
            // The check takes the color resource of logoFor(selectedNetwork), or black when no
            // network was given.
            val color = if (selectedNetwork != null) {
                ContextCompat.getColor(
                    binding.root.context,
                    logoFor(selectedNetwork).colorRes,
                )
            } else {
                Color.BLACK
            }

            binding.checkIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.checkIcon.visibility = if (selected) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            binding.typeValue.text = formatAmount(network.amount)

            // The whole card is the tap target. The listener carries this row's product rather
            // than a position, so it stays tied to the product bound here.
            binding.selectedIconCard.setOnClickListener(
                ItemClickListener(
                    callback = callback,
                    product = network,
                    clickKind = airtimeClickKind,
                ),
            )
        }
    }

    inner class SmsViewHolder(private val binding: VendPrepaidSmsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(network: PrepaidProduct, callback: (PrepaidProduct) -> Unit) {
            val logoId = network.id
            val selected = logoId == selectedId

            // The SMS row follows the same selection, tint and amount rules as the airtime row, on
            // the SMS layout's views.
            binding.providerSelectedIcon.isSelected = selected
            binding.vendPrepaidSmsCheck.visibility = if (selected) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            val color = if (selectedNetwork != null) {
                ContextCompat.getColor(
                    binding.root.context,
                    logoFor(selectedNetwork).colorRes,
                )
            } else {
                Color.BLACK
            }

            binding.vendPrepaidSmsCheck.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.typeValue.text = formatAmount(network.amount)

            binding.providerSelectedIcon.setOnClickListener(
                ItemClickListener(
                    callback = callback,
                    product = network,
                    clickKind = smsClickKind,
                ),
            )
        }
    }

    inner class DataViewHolder(private val binding: ProductBundleDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(network: PrepaidProduct, callback: (PrepaidProduct) -> Unit) {
            val logoId = network.id
            val selected = logoId == selectedId

            binding.providerSelectedIcon.isSelected = selected

            val color = if (selectedNetwork != null) {
                ContextCompat.getColor(
                    binding.root.context,
                    logoFor(selectedNetwork).colorRes,
                )
            } else {
                Color.BLACK
            }

            binding.vendPrepaidDataCheck.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.vendPrepaidDataCheck.visibility = if (selected) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            // A null expiry leaves the period text null.
            binding.typePeriod.text =
                network.expiry?.capitalizeWords()

            binding.typeCurrencyValue.text = formatAmount(network.amount)

            if (network.type == StringTable.a(58076)) {
                binding.typeLabel.text = network.bundle?.capitalizeWords()
            }

            // The label is hidden but keeps its space when bundle is null or empty. Otherwise it
            // shows the bundle with each word capitalized.
            if (network.bundle.isNullOrEmpty()) {
                binding.typeLabel.visibility = View.INVISIBLE
            } else {
                binding.typeLabel.visibility = View.VISIBLE
                binding.typeLabel.text =
                    network.bundle?.capitalizeWords()
            }

            // Tapping the card reports the product under the data click kind.
            binding.providerSelectedIcon.setOnClickListener(
                ItemClickListener(
                    callback = callback,
                    product = network,
                    clickKind = dataClickKind,
                ),
            )
        }
    }
}
