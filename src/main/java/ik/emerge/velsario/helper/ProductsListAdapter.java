/*
 * Shows a list of Product objects in a RecyclerView, one row per product, and reports a tap on a
 * row to a registered listener. onCreateViewHolder picks one of two row layouts from the hosting
 * activity's class name, and MyViewHolder looks up the row's views once. onBindViewHolder then
 * fills those views for the product at a position, either loading the product's image from its URL
 * or showing an abbreviation over a colour-keyed drawable. The holder keeps the bound product so
 * its click handler can pass it to the ItemClickListener set through setClickListener.
 */
package ik.emerge.velsario.helper;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import ik.emerge.velsario.products.data.models.old.Product;

import java.util.List;

import app.strings2.StringTable;

public class ProductsListAdapter extends RecyclerView.Adapter<ProductsListAdapter.MyViewHolder> {

    /**
     * Backing list, read by position in onBindViewHolder and by size in getItemCount. The adapter
     * keeps the caller's list reference, so changes to it show only after the caller notifies the
     * adapter.
     */
    private List<Product> Products;

    private Activity activity;

    /**
     * Stays null until setClickListener is called, and MyViewHolder.onClick ignores taps while it
     * is null.
     */
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public ProductsListAdapter(Activity context, List<Product> products)
    {
        this.activity = context;
        this.Products = products;
    }

    // inflates the row layout from xml when needed
    @Override
    public ProductsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The layout depends only on the activity passed to the constructor, not on viewType, so
        // every row of one adapter uses the same layout. The holder starts with no product, and
        // onBindViewHolder supplies it.
        if (activity.getClass().getSimpleName().equals(StringTable.get(15509))) {
            View view = LayoutInflater.from(parent.getContext()).inflate(ik.emerge.velsario.R.layout.products_list, parent, false);
            return new ProductsListAdapter.MyViewHolder(view, null);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(ik.emerge.velsario.R.layout.products_list_transaction, parent, false);
            return new ProductsListAdapter.MyViewHolder(view, null);
        }
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ProductsListAdapter.MyViewHolder holder, final int position)
    {
        final Product product = Products.get(position);
        // Holders are reused for other positions, so the image view is looked up again and cleared
        // before binding. Without this, a recycled row could keep the previous product's picture
        // when no branch below sets a new one.
        holder.resetImage();
        holder.productImage.setImageDrawable(null);
        // Stored so the holder's click handler can report this product. Until a holder is first
        // bound, taps on it do nothing.
        holder.mProduct = Products.get(position);
        String abbreviatedName;
        // Comparing the URL against one StringTable entry splits products into those with an image
        // to load and those shown by abbreviation and colour.
        if (!product.getImageUrl().equals(StringTable.get(15496))) {
            // if image was supplied from POS/ Backoffice system and is present
            Uri imageUri = Uri.parse(product.getImageUrl());
            // Caching is off in memory and on disk, so each bind fetches the image from its URI
            // again. The placeholder drawable shows until the circle-cropped image arrives.
            Glide.with(holder.itemView)
                    .load(imageUri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(ik.emerge.velsario.R.drawable.ic_product_h)
                    .into(holder.productImage);
            // When an image is shown, the abbreviation is a fixed StringTable entry rather than
            // being derived from the name.
            abbreviatedName = StringTable.get(15497);
            holder.tvAbreviation.setText(abbreviatedName);
        } else {
            if (product.getImageUrl().equals(StringTable.get(15496))) {
                // if an image was not supplied by the POS/ Backoffice system
                if (product.getName().length() >= 2) {
                    // take the first two characters of the name
                    abbreviatedName = product.getName().substring(0, 2);
                    // A name such as "Apple" gives "Ap", a one-letter name gives that letter, and
                    // an empty name falls back to a fixed StringTable entry.
                    holder.tvAbreviation.setText(abbreviatedName);
                } else if (product.getName().length() >= 1) {
                    // Use at least the first letter if the name is 1 letter long
                    abbreviatedName = product.getName().substring(0, 1);
                    holder.tvAbreviation.setText(abbreviatedName);
                } else {
                    abbreviatedName = StringTable.get(15497);
                    holder.tvAbreviation.setText(abbreviatedName);
                }

                // pick the background drawable for the product's colour
                String background_colour = product.getBackground_colour();
                // Each StringTable colour entry maps to one product drawable. A colour that
                // matches none leaves the image cleared by the earlier setImageDrawable(null).
                if (background_colour.equals(StringTable.get(15507))) {
                    holder.productImage.setImageResource(ik.emerge.velsario.R.drawable.ic_product_f);
                } else if (background_colour.equals(StringTable.get(15506))) {
                    holder.productImage.setImageResource(ik.emerge.velsario.R.drawable.ic_product_i);
                } else if (background_colour.equals(StringTable.get(15505))) {
                    holder.productImage.setImageResource(ik.emerge.velsario.R.drawable.ic_product_k);
                } else if (background_colour.equals(StringTable.get(15504))) {
                    holder.productImage.setImageResource(ik.emerge.velsario.R.drawable.ic_product_j);
                } else if (background_colour.equals(StringTable.get(15503))) {
                    holder.productImage.setImageResource(ik.emerge.velsario.R.drawable.ic_product_a);
                } else if (background_colour.equals(StringTable.get(15502))) {
                    holder.productImage.setImageResource(ik.emerge.velsario.R.drawable.ic_product_d);
                } else if (background_colour.equals(StringTable.get(15501))) {
                    holder.productImage.setImageResource(ik.emerge.velsario.R.drawable.ic_product_g);
                } else if (background_colour.equals(StringTable.get(15500))) {
                    holder.productImage.setImageResource(ik.emerge.velsario.R.drawable.ic_product_b);
                } else if (background_colour.equals(StringTable.get(15499))) {
                    holder.productImage.setImageResource(ik.emerge.velsario.R.drawable.ic_product_c);
                } else if (background_colour.equals(StringTable.get(15498))) {
                    holder.productImage.setImageResource(ik.emerge.velsario.R.drawable.ic_product_e);
                }
            }
        }

        try {
            // findViewById yields null when the inflated layout lacks that id, so each text view
            // is checked before use.
            if (holder.tvProductName != null) {
                holder.tvProductName.setText(product.getName());
            }

            if (holder.tvProductDescription != null) {
                holder.tvProductDescription.setText(product.getDescription());
            }

            if (holder.tvProductPrice != null) {
                String productPrice = StringTable.get(15508);
                // The price is divided by 100 before formatting, so a stored price of 1250 is
                // shown as 12.5 in the display money format, after the StringTable prefix.
                productPrice += MiscHelper.getDisplayMoneyFormatter().format(product.getPrice() / 100d);
                holder.tvProductPrice.setText(productPrice);
            }

        } catch (NullPointerException e) {
            // A NullPointerException while setting the texts is printed and swallowed, and the row
            // keeps whatever was already bound.
            e.printStackTrace();
        }
    }

    // total number of rows
    @Override
    public int getItemCount()
    {
        return Products.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvProductName;
        TextView tvProductDescription;
        TextView tvProductPrice;
        TextView tvAbreviation;
        ImageView productImage;

        /**
         * Set during binding rather than at construction, because onCreateViewHolder always passes
         * null.
         */
        Product mProduct;

        MyViewHolder(View view, final Product product) {

            super(view);

            productImage = view.findViewById(ik.emerge.velsario.R.id.product_image);
            tvProductName = view.findViewById(ik.emerge.velsario.R.id.tvProductName);
            tvProductDescription = view.findViewById(ik.emerge.velsario.R.id.tvProductDescription);
            tvProductPrice = view.findViewById(ik.emerge.velsario.R.id.tvProductPrice);
            tvAbreviation = view.findViewById(ik.emerge.velsario.R.id.prodAbr);
            mProduct = product;

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped until a listener is set and the holder has been bound to a product.
            if (mClickListener != null && mProduct != null)
                mClickListener.onItemClick(view, mProduct);
        }

        public void resetImage() {
            // Replaces the cached reference with a fresh lookup of the same id in this holder's
            // row view.
            productImage = null;
            productImage = itemView.findViewById(ik.emerge.velsario.R.id.product_image);
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Replaces any earlier listener. Existing rows use it too, because holders read the field
        // at click time.
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, Product product);
    }
}
