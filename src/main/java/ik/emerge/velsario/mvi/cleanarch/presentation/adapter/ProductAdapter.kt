/*
 * Shows a list of Product rows in a RecyclerView and diffs each new list in the background through
 * AsyncListDiffer, so only changed rows are rebound. Callers push lists through
 * setProductItemsList or clearList. getItemCount and onBindViewHolder read the differ's
 * currentList, so positions refer to the last list the differ committed. Each row shows either the
 * product image or a short text label with an optional coloured drawable, along with the name,
 * description and a price converted from minor units. Tapping a row fades it and passes its
 * product to the listener.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.adapter

import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ik.emerge.velsario.R
import app.binding.ProductItemBinding
import ik.emerge.velsario.mvi.cleanarch.domain.models.products.data.Product
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.setImageFromUrlWhenNotNull
import ik.emerge.velsario.mvi.cleanarch.utils.viewHolderItemBinding
import app.strings2.StringTable

class ProductAdapter(
    val listener: ProductItemListener,
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    /**
     * Rows are matched by itemId, so a product whose fields change but keeps its id is redrawn in
     * place rather than removed and reinserted; full equality then decides whether it needs
     * rebinding.
     */
    private val diffCallBack = object : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The differ owns the displayed list and sends update notifications to this adapter itself, so
     * no notify calls are made elsewhere.
     */
    private val asyncListDiffer = AsyncListDiffer(this, diffCallBack)

    class ViewHolder(itemViewBinder: ProductItemBinding) :
        RecyclerView.ViewHolder(itemViewBinder.root) {
        val viewBinder = itemViewBinder
    }

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemViewBinding =
            parent.viewHolderItemBinding<ProductItemBinding>(R.layout.product_item)
        // The listener is attached once per created holder, not on every bind.
        itemViewBinding.callback = listener
        return ViewHolder(itemViewBinding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = asyncListDiffer.currentList[position]
        holder.viewBinder.product = product
        val context = holder.viewBinder.root.context
        // The helper's Boolean result is negated here: when it returns false, the label is set
        // from the string table and the image branch below is skipped.
        val isTextAbreviation = !holder.viewBinder.productImage.setImageFromUrlWhenNotNull(
            holder.itemView,
            product.imageUrl
        )


        if (isTextAbreviation) {
            holder.viewBinder.txtProductAbr.text = StringTable.get(69130)
        } else {

            // The label is derived from the name only for this URL value: a name of two or more
            // characters gives its first two (for example "Tea" gives "Te"), a one-character name
            // gives that character, and an empty name falls back to a table string.
            if (product.imageUrl == StringTable.get(69131)) {
                holder.viewBinder.txtProductAbr.text = if (product.name.length >= 2) {
                    product.name.substring(0, 2)
                } else if (product.name.isNotEmpty()) {
                    product.name.substring(0, 1)
                } else {
                    StringTable.get(69130)
                }

                // A null backgroundColor leaves the image view as it is.
                product.backgroundColor?.let { color ->
                    holder.viewBinder.productImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, getDrawableColorImage(color)
                        )
                    )
                }
            }
        }

        holder.viewBinder.txtProductName.text = product.name
        holder.viewBinder.txtProductDescription.text = product.description

        // Price is divided by 100.0 and so is treated as minor units: 1250 becomes 12.5 before the
        // display formatter and the currency string are put into the format pattern.
        val priceParts = String.format(
            StringTable.get(69134),
            GeneralUtils.getCurrencyString(context),
            GeneralUtils.getDisplayMoneyFormatter().format(
                product.price / 100.0
            )
        )

        holder.viewBinder.txtProductPrice.text = priceParts

        // The click handler captures this bind's product, so a recycled holder reports the product
        // it was most recently bound to.
        holder.viewBinder.productClContainer.setOnClickListener { view ->
            val alphaAnimation = AlphaAnimation(1.0f, 0.2f)
            alphaAnimation.duration = 100L
            view.startAnimation(alphaAnimation)
            listener.onProductItemClick(product)
        }

    }

    /**
     * Null input returns null and leaves the shown list untouched; otherwise it returns Unit.
     * Because submitList diffs asynchronously, the new rows may not appear immediately.
     */
    fun setProductItemsList(products: List<Product>?): Unit? {
        return products?.let {
            asyncListDiffer.submitList(products)
        }
    }

    fun clearList(): Unit? {
        // Submitting an empty list removes every row through the diff.
        return setProductItemsList(ArrayList<Product>())
    }

    // Maps a background colour key to the drawable resource id of its circle
    private fun getDrawableColorImage(imageBackground: String): Int {
        // Any key that is not matched falls back to the same resource id as the
        // StringTable.get(69119) entry.
        return when (imageBackground) {
            StringTable.get(69124) -> 2131231348
            StringTable.get(69123) -> 2131231351
            StringTable.get(69122) -> 2131231353
            StringTable.get(69121) -> 2131231352
            StringTable.get(69120) -> 2131231343
            StringTable.get(69119) -> 2131231346
            StringTable.get(69118) -> 2131231349
            StringTable.get(69117) -> 2131231344
            StringTable.get(69116) -> 2131231345
            StringTable.get(69115) -> 2131231347
            else -> {
                2131231346
            }
        }
    }

    /**
     * set items listener
     */
    interface ProductItemListener {
        /**
         * Invoked from a row tap, just after that row's fade animation starts.
         */
        fun onProductItemClick(item: Product)
    }

}
