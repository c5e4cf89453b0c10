/*
 * Shows prepaid menu sections for provider, type and product as rows where one row at a time can
 * open into a nested grid of choices. A grid click goes to onItemSelected, which stores the
 * choice, clears later choices, fires the matching listener and sets menuType to the next section,
 * so a later scheduleAutoNext call opens that row. Callers can push lists through setTypes and
 * setProducts, which rebind only the row that shows them. The selection fields are read again on
 * every bind, so the rows always reflect the current state.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.VendPrepaidMenuItemBinding
import app.vend.PrepaidMenu
import app.vend.VendLogo
import app.vend.logoFor
import prepaid.typeFor
import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import com.belrirex.sdk.vend.prepaid.data.PrepaidType
import com.belrirex.sdk.vend.prepaid.data.Type
import com.belrirex.sdk.vend.prepaid.data.prepaidType
import ik.emerge.velsario.R
import ik.emerge.velsario.ext.capitalizeWords
import ik.emerge.velsario.vend.modules.airtimedata.data.models.MenuType

/**
 * The three callbacks receive the chosen provider logo, prepaid type and product, in that order
 * along the selection chain.
 */
class PrepaidMenuItemAdapter(
    val providerListener: (VendLogo) -> Unit,
    val typeListener: (PrepaidType) -> Unit,
    val productListener: (PrepaidProduct) -> Unit
) : ListAdapter<PrepaidMenu, PrepaidMenuItemAdapter.ItemViewHolder>(ItemDiffCallback) {

    /**
     * A null value in any of these three fields makes that section's row show the select icon
     * instead of the chosen item.
     */
    private var selectedProvider: PrepaidProduct? = null
    private var selectedType: PrepaidProduct? = null
    private var selectedProduct: PrepaidProduct? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Index of the open row, or NO_POSITION when every row is closed; it starts at 0, so the first
     * row is open at first.
     */
    private var selectedPosition: Int = 0
    /**
     * The section scheduleAutoNext will open next; onItemSelected sets it to TYPE after a provider
     * pick, and selectType sets it to PRODUCT.
     */
    var menuType: MenuType? = null

    /**
     * Reads the lateinit recyclerView, so it can be used only after onAttachedToRecyclerView has
     * run.
     */
    private val autoNextAnimationDelayInMs by lazy {
        recyclerView.context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    }

    private val noPosition: Int = RecyclerView.NO_POSITION

    /**
     * Lists set by setTypes and setProducts; while a list is empty, bind falls back to the menu's
     * own products.
     */
    private val types = mutableListOf<PrepaidProduct>()
    private val products = mutableListOf<PrepaidProduct>()

    // Opens the next menu section after the medium animation delay.
    fun scheduleAutoNext() {
        val currentType = menuType ?: return
        recyclerView.removeCallbacks(null)
        recyclerView.postDelayed(Runnable {
            // The position is looked up when the runnable runs, not when it is posted. With rows
            // [PROVIDER, TYPE, PRODUCT], selectedPosition 0 and menuType TYPE, row 0 is rebound
            // closed, row 1 opens and the list scrolls to it.
            val nextPosition = findPosition(currentType)
            if (nextPosition != RecyclerView.NO_POSITION) {
                if (selectedPosition != noPosition) notifyItemChanged(selectedPosition)
                selectedPosition = nextPosition
                notifyItemChanged(selectedPosition)
                recyclerView.smoothScrollToPosition(selectedPosition)
            }
        }, autoNextAnimationDelayInMs)
    }

    /**
     * Drops the pushed type and product lists, clears every choice and reopens the first row.
     */
    fun clear() {
        products.clear()
        types.clear()
        selectedProvider = null
        selectedType = null
        selectedProduct = null
        selectedPosition = 0
        notifyDataSetChanged()
    }

    /**
     * Like clear, but keeps the pushed type and product lists.
     */
    fun reset() {
        selectedProvider = null
        selectedType = null
        selectedProduct = null
        selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Reads holder.adapterPosition instead of the position argument; the same value feeds the
        // background choice and the open-row check.
        val item = getItem(holder.adapterPosition)
        holder.bind(
            item,
            holder.adapterPosition,
            selectedPosition,
            selectedProvider,
            selectedType,
            selectedProduct,
            onToggle = { toggleSelection(holder) },
            onProductClick = { product -> onItemSelected(item, holder, product) }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vend_prepaid_menu_item, parent, false)
        val binding = VendPrepaidMenuItemBinding.bind(view)
        return ItemViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    private fun onItemSelected(menu: PrepaidMenu, holder: ItemViewHolder, product: PrepaidProduct) {
        when (menu.menuType) {
            MenuType.PROVIDER -> {
                selectedProvider = product
                // A new provider makes the earlier type and product choices invalid, so they are
                // cleared and the TYPE and PRODUCT rows are rebound to show the select icon and
                // fresh grids.
                selectedType = null
                selectedProduct = null
                // Requires the picked product to carry a network; the non-null assertion throws
                // otherwise.
                val vendLogo = logoFor(product.network!!)
                findPosition(MenuType.TYPE).takeIf { it != noPosition }?.let { notifyItemChanged(it) }
                findPosition(MenuType.PRODUCT).takeIf { it != noPosition }?.let { notifyItemChanged(it) }
                providerListener.invoke(vendLogo)
                menuType = MenuType.TYPE
            }
            MenuType.TYPE -> {
                selectType(product)
            }
            MenuType.PRODUCT -> {
                selectedProduct = product
                productListener.invoke(product)
            }
        }
        // Rebinds the clicked row so its header shows the new choice.
        notifyItemChanged(holder.adapterPosition)
    }

    /**
     * Public so a caller can pick a type directly. It does not notify any row itself; when reached
     * through onItemSelected, that method rebinds the clicked row afterwards.
     */
    fun selectType(product: PrepaidProduct){
        selectedType = product
        selectedProduct = null
        // Requires a non-null type string on the product.
        val prepaidType = product.type!!.typeFor()
        typeListener.invoke(prepaidType)
        menuType = MenuType.PRODUCT
    }

    private fun toggleSelection(holder: ItemViewHolder) {
        // Tapping the open row closes it. Tapping another row rebinds both, so with row 0 open, a
        // tap on row 2 closes 0 and opens 2.
        if (selectedPosition == holder.adapterPosition) {
            selectedPosition = noPosition
            notifyItemChanged(holder.adapterPosition)
        } else {
            notifyItemChanged(selectedPosition)
            selectedPosition = holder.adapterPosition
            notifyItemChanged(selectedPosition)
        }
    }

    fun setProducts(products: List<PrepaidProduct>, autoNext: Boolean = false) {
        // Does nothing when the list has no PRODUCT row, so the pushed products are dropped in
        // that case.
        val index = findPosition(MenuType.PRODUCT)
        if (index != noPosition) {
            selectedProduct = null
            this.products.clear()
            this.products.addAll(products)
            // With autoNext, the product row opens only when a type is already chosen and it is
            // not already the open row; the old open row is rebound closed first.
            if (autoNext && selectedPosition != index && selectedType != null) {
                notifyItemChanged(selectedPosition)
                selectedPosition = index
            }
            // Rebinding this row rebuilds its grid from the new list and opens it when
            // selectedPosition now points to it.
            notifyItemChanged(index)
        }
    }

    fun setTypes(types: List<PrepaidProduct>) {
        // Like setProducts: it is skipped when there is no TYPE row, and it clears the chosen type
        // because the new list may not contain it.
        val index = findPosition(MenuType.TYPE)
        if (index != noPosition) {
            selectedType = null
            this.types.clear()
            this.types.addAll(types)
            notifyItemChanged(index)
        }
    }

    /**
     * Linear scan that returns the first row with the given section, or NO_POSITION when there is
     * none, for example on an empty list.
     */
    private fun findPosition(menuType: MenuType): Int {
        for (i in 0 until itemCount) {
            if (getItem(i).menuType == menuType) {
                return i
            }
        }
        return noPosition
    }

    /**
     * An inner class, so bind can read the adapter's itemCount, types, products and
     * selectedProvider directly.
     */
    inner class ItemViewHolder(val binding: VendPrepaidMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            menu: PrepaidMenu,
            bindingAdapterPosition: Int,
            selectedPosition: Int,
            provider: PrepaidProduct?,
            type: PrepaidProduct?,
            product: PrepaidProduct?,
            onToggle: () -> Unit,
            onProductClick: (PrepaidProduct) -> Unit
        ) {
            // True when this row's section has a choice, which swaps the select icon for the icon
            // card below.
            val bound = when (menu.menuType) {
                MenuType.PROVIDER -> provider != null
                MenuType.TYPE ->  type != null
                MenuType.PRODUCT -> product != null
            }
            binding.itemText.text = menu.name
            // The first row gets the top background, the last row the bottom one and the rest the
            // middle one; a single row matches 0 first and gets the top background.
            val res = when (bindingAdapterPosition) {
                0 -> R.drawable.ik_vend_prepaid_menu_top_bg
                itemCount - 1 -> R.drawable.ik_vend_prepaid_menu_bot_bg
                else -> R.drawable.ik_vend_prepaid_menu_ctr_bg
            }
            binding.contentRoot.background = androidx.core.content.ContextCompat.getDrawable(binding.root.context, res)
            binding.expandableLayout.visibility = if (bindingAdapterPosition == selectedPosition) View.VISIBLE else View.GONE
            binding.prodIconCard.setVisibility(if (bound) View.VISIBLE else View.GONE)
            binding.prodIconSelect.setVisibility(if (bound) View.GONE else View.VISIBLE)
            val sel: PrepaidProduct? = when (menu.menuType){
                MenuType.PROVIDER -> provider
                MenuType.TYPE -> type
                MenuType.PRODUCT -> product
            }
            // The header shows the chosen item's logo, type icon or description when there is one,
            // and the capitalized menu name otherwise.
            sel?.let {
                val context = binding.root.context
                when (menu.menuType) {
                    MenuType.PROVIDER -> {
                        val vendLogo = logoFor(it.network!!)
                        binding.prodIconCard.setCardBackgroundColor(context.resources.getColor(vendLogo.colorRes))
                        binding.prodIcon.setImageResource(vendLogo.iconRes)
                        binding.itemText.text = vendLogo.name.capitalizeWords()
                    }
                    MenuType.TYPE -> {
                        val prepaidType = it.type!!.typeFor()
                        binding.prodIconCard.setCardBackgroundColor(Color.TRANSPARENT)
                        binding.prodIcon.setImageResource(prepaidType.icon)
                        binding.itemText.setText(prepaidType.label)
                    }
                    MenuType.PRODUCT -> {
                        val prepaidType = it.type!!.typeFor()
                        binding.prodIconCard.setCardBackgroundColor(Color.TRANSPARENT)
                        binding.prodIcon.setImageResource(prepaidType.icon)
                        binding.itemText.text = it.description?.let { desc -> desc.capitalizeWords() }
                    }
                }
            }?: run {
                binding.itemText.text = menu.name.capitalizeWords()
            }
            // The arrow turns to -90 degrees on the open row and 90 on closed rows.
            binding.arrowImage.rotation = if (bindingAdapterPosition == selectedPosition) -90f else 90f
            binding.menuContent.setHasFixedSize(true)
            when (menu.menuType) {
                MenuType.PROVIDER -> {
                    val context = binding.root.context
                    // A network click is wrapped in a PrepaidProduct with id 0 and the logo's
                    // name, then goes through onProductClick into onItemSelected.
                    val networkAdapter = NetworkAdapter(provider?.network) {
                        onProductClick.invoke(PrepaidProduct(0, it.name))
                    }
                    binding.menuContent.layoutManager = GridLayoutManager(context, 3)
                    binding.menuContent.adapter = networkAdapter
                    // Menu products with no network are left out of the grid.
                    val filterList= menu.products.mapNotNull {
                        prod -> prod.network?.let { logoFor(it) }
                    }
                    networkAdapter.submitList(filterList)
                }
                MenuType.TYPE -> {
                    val context = binding.root.context
                    val typeAdapter = PrepaidTypeAdapter(type?.prepaidType()?.name, provider?.network) {
                        // A type click is wrapped in a PrepaidProduct with id 0 that carries only
                        // the type name.
                        onProductClick.invoke(PrepaidProduct(0, type = it.type.name))
                    }
                    binding.menuContent.layoutManager = GridLayoutManager(context, 3)
                    binding.menuContent.adapter = typeAdapter
                    // Prefers the list from setTypes, falling back to the menu's products; entries
                    // with no type are dropped.
                    val manuu = types.takeIf { it.isNotEmpty() }?: menu.products
                    val filterList= manuu.mapNotNull {
                        prod -> prod.type?.let { it.typeFor() }
                    }
                    typeAdapter.submitList(filterList)
                }
                MenuType.PRODUCT -> {
                    // The product grid stays empty until a type is chosen.
                    if (type == null) {
                        binding.menuContent.adapter = null
                    } else {
                        val context = binding.root.context
                        val productType = type.prepaidType()
                        val productAdapter = PrepaidProductAdapter(productType, product?.id, selectedProvider?.network) {
                            onProductClick.invoke(it)
                        }
                        // Airtime products use three columns, and every other type uses two.
                        if (productType == Type.AIRTIME) {
                            binding.menuContent.layoutManager = GridLayoutManager(context, 3)
                        } else {
                            binding.menuContent.layoutManager = GridLayoutManager(context, 2)
                        }
                        binding.menuContent.adapter = productAdapter
                        // Prefers the list from setProducts; otherwise it keeps the menu products
                        // whose type matches the chosen type, ignoring case.
                        val filterList = products.takeIf { it.isNotEmpty() }?: menu.products.filter { it.type.equals(type.type, true) }
                        productAdapter.submitList(filterList)
                    }
                }
            }
            // A tap on the row header opens or closes the row through toggleSelection.
            binding.contentRoot.setOnClickListener { onToggle.invoke() }
        }

    }

    private object ItemDiffCallback : DiffUtil.ItemCallback<PrepaidMenu>() {
        override fun areItemsTheSame(oldItem: PrepaidMenu, newItem: PrepaidMenu): Boolean {
            // Rows are matched by name only, so two sections with the same name would count as the
            // same item.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: PrepaidMenu,
            newItem: PrepaidMenu
        ): Boolean {
            // Content changes are detected with equals on the whole PrepaidMenu.
            return oldItem == newItem
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
