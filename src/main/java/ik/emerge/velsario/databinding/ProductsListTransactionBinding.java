package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/** The class holds the binding for the ProductsListTransaction.
 */
public final class ProductsListTransactionBinding implements ViewBinding {
    /**
     * The root view passed to bind, which must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /** Binding for the product abbreviation.
     */
    @NonNull
    public final TextView prodAbr;

    /** Binding for the product image.
     */
    @NonNull
    public final SimpleDraweeView productImage;

    /** Binding for the right item.
     */
    @NonNull
    public final RelativeLayout rightItem;

    /** Binding for the product description.
     */
    @NonNull
    public final TextView tvProductDescription;

    /** Binding for the product name.
     */
    @NonNull
    public final TextView tvProductName;

    /** Binding for the product price.
     */
    @NonNull
    public final TextView tvProductPrice;

    /** Constructs the ProductsListTransactionBinding class object.
     * @param rootView The root view for this class.
     * @param prodAbr Binding for the product abbreviation.
     * @param productImage Binding for the product image.
     * @param rightItem Binding for the right item.
     * @param tvProductDescription Binding for the product description.
     * @param tvProductName Binding for the product name.
     * @param tvProductPrice Binding for the product price.
     */
    private ProductsListTransactionBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView prodAbr, @NonNull final SimpleDraweeView productImage, @NonNull final RelativeLayout rightItem, @NonNull final TextView tvProductDescription, @NonNull final TextView tvProductName, @NonNull final TextView tvProductPrice) {
        this.rootView = rootView;
        this.prodAbr = prodAbr;
        this.productImage = productImage;
        this.rightItem = rightItem;
        this.tvProductDescription = tvProductDescription;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /** Returns a ProductsListTransactionBinding instance.
     * @param inflater A parameter that has a type LayoutInflater.
     */
    @NonNull
    public static ProductsListTransactionBinding inflate(@NonNull final LayoutInflater inflater) {
        return ProductsListTransactionBinding.inflate(inflater, null, false);
    }

    /** Returns a ProductsListTransactionBinding instance.
     * @param inflater A parameter that has a type LayoutInflater.
     * @param parent Is a ViewGroup that can be an alternative view to be inflated.
     * @param attachToParent Is a boolean value to be attached to the parent.
     */
    @NonNull
    public static ProductsListTransactionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches here, even when a parent is given, so the parent only supplies
        // layout parameters; attaching is done below.
        final View root = inflater.inflate(R.layout.products_list_transaction, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding runs after any attach, so a missing child view throws after the root has already
        // been added to the parent.
        return ProductsListTransactionBinding.bind(root);
    }

    /** Returns a ProductsListTransactionBinding instance.
     * @param rootView The view to bind to the class.
     */
    @NonNull
    public static ProductsListTransactionBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every lookup either succeeds or breaks out of this block with id set to the view that
        // failed; falling out of the block always ends in the throw below.
        missingId: {
            id = R.id.prodAbr;
            final TextView prodAbr = rootView.findViewById(R.id.prodAbr);
            if (prodAbr == null) {
                break missingId;
            }

            id = R.id.productImage;
            // The image must be a SimpleDraweeView, which is where this layout differs from the
            // plain ImageView used by the products list.
            final SimpleDraweeView productImage = rootView.findViewById(R.id.productImage);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.rightItem;
            final RelativeLayout rightItem = rootView.findViewById(R.id.rightItem);
            if (rightItem == null) {
                break missingId;
            }

            id = R.id.tvProductDescription;
            final TextView tvProductDescription = rootView.findViewById(R.id.tvProductDescription);
            if (tvProductDescription == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            final TextView tvProductName = rootView.findViewById(R.id.tvProductName);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProductPrice;
            final TextView tvProductPrice = rootView.findViewById(R.id.tvProductPrice);
            if (tvProductPrice == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the inflated root is a RelativeLayout.
            return new ProductsListTransactionBinding((RelativeLayout) rootView, prodAbr, productImage,
                    rightItem, tvProductDescription, tvProductName, tvProductPrice);
        }
        // Only the first missing view is reported; the remaining lookups are skipped.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        // The message is the looked-up prefix followed by the full resource name of the missing
        // view.
        throw new NullPointerException(StringTable.lookup(24799).concat(missingResourceName));
    }
}
