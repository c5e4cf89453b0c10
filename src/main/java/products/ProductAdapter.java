/*
 * Shows a list of products in RecyclerView rows. onCreateViewHolder picks one of two row layouts
 * by the hosting activity's simple class name. onBindViewHolder fills a holder from the product at
 * its position, and each holder reports row clicks, with its bound product, to the optional
 * listener. The list is kept by reference, so binding and counting see its current contents.
 */
package products;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import ik.emerge.velsario.R;
import ik.emerge.velsario.products.data.models.old.Product;

import java.util.List;
import java.util.Objects;

import app.connector.FormatUtils;

import app.strings2.StringTable;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    public final Activity activity;
    public final List<Product> products;
    /**
     * Optional click target, set through setListener. While it is null, row clicks do nothing.
     */
    public OnItemClickListener listener;

    public ProductAdapter(Activity activity, List<Product> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // Prefix placed before each formatted price further down.
        String currency = StringTable.a(6052);
        List<Product> list = this.products;
        final Product curr = list.get(position);

        // A recycled holder still shows the previous row's drawable. Re-fetching, cancelling any
        // pending load and clearing the image first stops a stale picture from appearing.
        holder.refreshImage();
        Glide.with(holder.itemView).clear(holder.productImage);
        holder.productImage.setImageDrawable(null);

        // Stored so onClick can report the row's product. Until the first bind it stays null and
        // clicks are ignored.
        holder.product= list.get(position);

        // Any URL other than the table's sentinel string is loaded remotely. getImageUrl must not
        // return null, because this comparison runs outside the try block below.
        if(!curr.getImageUrl().equals(StringTable.a(6053))){
            Uri imageUrl = Uri.parse(curr.getImageUrl());

            // Caches to disk but skips the memory cache, crops to a circle, and shows the
            // placeholder drawable until the load finishes.
            Glide.with(holder.itemView).load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.product_placeholder)
                    .into(holder.productImage);
            // With a remote image, the abbreviation view gets the table's fallback text rather
            // than letters from the name.
            holder.abbrView.setText(StringTable.a(6054));
        }else{
            if(curr.getImageUrl().equals(StringTable.a(6053))) {
                // Takes up to the first two characters of the name. For example, "Tea" gives "Te"
                // and "A" gives "A", while an empty name falls back to the same table text used
                // for remote images.
                if (curr.getName().length() >= 2) {
                    holder.abbrView.setText(curr.getName().substring(0, 2));
                } else if (curr.getName().length() >= 1) {
                    holder.abbrView.setText(curr.getName().substring(0, 1));
                } else {
                    holder.abbrView.setText(StringTable.a(6054));
                }

                // The colour is compared against ten table strings in order, and a null colour
                // throws here. An unmatched colour leaves the image cleared above, so nothing is
                // drawn.
                String colour = curr.getBackground_colour();
                if (colour.equals(StringTable.a(6055))) {
                    holder.productImage.setImageResource(R.drawable.product_light_blue);
                } else if (colour.equals(StringTable.a(6056))) {
                    holder.productImage.setImageResource(R.drawable.product_green);
                } else if (colour.equals(StringTable.a(6057))) {
                    holder.productImage.setImageResource(R.drawable.product_brown);
                } else if (colour.equals(StringTable.a(6058))) {
                    holder.productImage.setImageResource(R.drawable.product_pink);
                } else if (colour.equals(StringTable.a(6059))) {
                    holder.productImage.setImageResource(R.drawable.product_grey);
                } else if (colour.equals(StringTable.a(6060))) {
                    holder.productImage.setImageResource(R.drawable.product_blue);
                } else if (colour.equals(StringTable.a(6061))) {
                    holder.productImage.setImageResource(R.drawable.product_red);
                } else if (colour.equals(StringTable.a(6062))) {
                    holder.productImage.setImageResource(R.drawable.product_yellow);
                } else if (colour.equals(StringTable.a(6063))) {
                    holder.productImage.setImageResource(R.drawable.product_purple);
                } else if (colour.equals(StringTable.a(6064))) {
                    holder.productImage.setImageResource(R.drawable.product_orange);
                }

            }
        }
        // Each text view is null-checked because findViewById returns null when the inflated
        // layout has no view with that id.
        try {
            if (holder.nameView != null) {
                holder.nameView.setText(curr.getName());
            }

            if(holder.descriptionView != null){
                holder.descriptionView.setText(curr.getDescription());
            }
            if(holder.priceView != null){
                // getPrice is divided by 100.0, so a price of 1999 is formatted from 19.99 and
                // then prefixed with the currency string.
                holder.priceView.setText(new StringBuilder(currency).append(FormatUtils.createAmountFormat().format(curr.getPrice() / 100.0)).toString());
            }
        }catch (NullPointerException exception){
            // If the caught exception has no message, Objects.requireNonNull throws a new
            // NullPointerException out of this handler.
            Log.e(StringTable.a(6065),
                    Objects.requireNonNull(exception.getMessage()));
        }
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;
        if(activity.getClass().getSimpleName().equals(StringTable.a(6066))){
            itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.products_list, viewGroup, false);
        }else{
            itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.products_list_transaction, viewGroup, false);
        }

        return new ProductViewHolder(itemView);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size at call time. After changing the list, callers must notify
        // the adapter before rows update.
        return products.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView productImage;
        public final TextView nameView;
        public final TextView descriptionView;
        public final TextView priceView;
        public final TextView abbrView;
        public Product product;


        public ProductViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.product_image);
            nameView = itemView.findViewById(R.id.tvProductName);
            descriptionView = itemView.findViewById(R.id.tvProductDescription);
            priceView = itemView.findViewById(R.id.tvProductPrice);
            abbrView = itemView.findViewById(R.id.prodAbr);
            product = null;
            // The whole row is the click target, handled by onClick below.
            itemView.setOnClickListener(this);

        }

        /**
         * Looks up product_image again from the row view and replaces the stored reference.
         * onBindViewHolder calls this before clearing the image.
         */
        public void refreshImage() {
            this.productImage = null;
            this.productImage = itemView.findViewById(R.id.product_image);
        }

        @Override
        public void onClick(View v) {
            // Both checks are needed: the listener is optional, and product stays null until the
            // holder is first bound.
            if (listener != null && (this.product != null)) {
                listener.onItemClick(v, this.product);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Product curr);
    }
}
