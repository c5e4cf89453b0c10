/*
 * Shows Product entries in a RecyclerView through AsyncListDiffer, binding each product's image or
 * a text placeholder, its name, its description and a formatted price. The listener is used in two
 * ways: it is set as the binding's view model when a holder is created, and it is called directly
 * when a bound row's container is tapped. Callers supply data only through submitList or
 * clearProducts; the differ then updates currentList, which binding and item counts read.
 */
package products

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBinding
import app.strings2.StringTable
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.inflateBinding
import ik.emerge.velsario.helper.utils.loadProductImage
import ik.emerge.velsario.products.data.models.Product
import androidx.core.content.ContextCompat

class ProductsAdapter(val listener: ProductClickListener) :
    RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    interface ProductClickListener {
        fun onProductClick(product: Product)
    }

    /**
     * Diffs are worked out with ProductDiffCallback, so products keep their rows across updates
     * when itemId matches.
     */
    private val differ = AsyncListDiffer(this, ProductDiffCallback())

    class ProductViewHolder(val binding: ProductItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = parent.inflateBinding(
            R.layout.product_item
        ) as ProductItemBinding
        // Set once per holder, since the same listener serves every row.
        binding.viewModel = listener
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = differ.currentList[position]
        holder.binding.product = product
        val context = holder.binding.root.context


        // When loadProductImage returns false, the name field gets table string 6106 and no
        // further placeholder logic runs.
        if (!holder.binding.productImage.loadProductImage(holder.itemView, product.imageUrl)) {
            holder.binding.productName.text = StringTable.get(6106)
        } else {
            // For this particular image URL, the name field shows up to the first two characters
            // of the name: "Tea" gives "Te", "T" gives "T", and an empty name falls back to string
            // 6106.
            if (product.imageUrl == StringTable.get(6107)) {
                if (product.name.length >= 2) {
                    holder.binding.productName.text = product.name.substring(0, 2)
                } else if (product.name.length > 0) {
                    holder.binding.productName.text = product.name.substring(0, 1)
                } else {
                    holder.binding.productName.text = StringTable.get(6106)
                }

                // Only a non-null backgroundColor replaces the image with a coloured drawable; any
                // value not listed below falls back to the grey drawable.
                product.backgroundColor?.let { backgroundColor ->
                    holder.binding.productImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, when (backgroundColor) {
                                StringTable.get(6109) -> R.drawable.product_light_blue
                                StringTable.get(6110) -> R.drawable.product_green
                                StringTable.get(6111) -> R.drawable.product_brown
                                StringTable.get(6112) -> R.drawable.product_pink
                                StringTable.get(6113) -> R.drawable.product_grey
                                StringTable.get(6114) -> R.drawable.product_blue
                                StringTable.get(6115) -> R.drawable.product_red
                                StringTable.get(6116) -> R.drawable.product_yellow
                                StringTable.get(6117) -> R.drawable.product_purple
                                StringTable.get(6118) -> R.drawable.product_orange
                                else -> R.drawable.product_grey
                            }
                        )
                    )
                }
            }
        }

        holder.binding.productDescription.text = product.name
        holder.binding.productPrice.text = product.description
        // Price is divided by 100.0 before formatting, so a price of 1250 becomes 12.5, combined
        // with the currency symbol in the format from table string 6119.
        holder.binding.productBadge.text = String.format(
            StringTable.get(6119),
            GeneralUtils.getCurrencySymbol(context),
            GeneralUtils.createDecimalFormat().format(product.price / 100.0)
        )

        holder.binding.container.setOnClickListener {
            listener.onProductClick(product)
        }
    }

    override fun getItemCount(): Int = differ.currentList.size


    /**
     * A null list is ignored and leaves the current rows in place; pass an empty list to clear.
     */
    fun submitList(list: List<Product>?) = list?.let {
        differ.submitList(it)
    }



    /**
     * Submits an empty list, so the differ removes every row.
     */
    fun clearProducts() = submitList(ArrayList())

    class ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product) =
            oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(oldItem: Product, newItem: Product) =
            oldItem == newItem
    }
}
