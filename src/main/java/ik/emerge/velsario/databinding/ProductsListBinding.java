package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/** The class holds the binding for the ProductsList layout.
 */
public final class ProductsListBinding implements ViewBinding {
    /**
     * The root view passed to bind, which must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /** Binding for the product abbreviation.
     */
    @NonNull
    public final TextView prodAbr;

    /** The binding for the product image.
     */
    @NonNull
    public final ImageView productImage;

    /** The binding for the right item.
     */
    @NonNull
    public final RelativeLayout rightItem;

    /** The binding for the product description.
     */
    @NonNull
    public final TextView tvProductDescription;

    /** The binding for the product name.
     */
    @NonNull
    public final TextView tvProductName;

    /** The binding for the product price.
     */
    @NonNull
    public final TextView tvProductPrice;

    /** Constructs the ProductsListBinding class object.
     * @param rootView The root view for this class.
     * @param prodAbr Binding for the product abbreviation.
     * @param productImage Binding for the product image.
     * @param rightItem Binding for the right item.
     * @param tvProductDescription The binding for the product description.
     * @param tvProductName The binding for the product name.
     * @param tvProductPrice The binding for the product price.
     */
    private ProductsListBinding(@NonNull final LinearLayout rootView, @NonNull final TextView prodAbr, @NonNull final ImageView productImage, @NonNull final RelativeLayout rightItem, @NonNull final TextView tvProductDescription, @NonNull final TextView tvProductName, @NonNull final TextView tvProductPrice) {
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
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Returns a {@link ProductsListBinding} instance.
     * @param inflater A parameter that has a type LayoutInflater.
     */
    @NonNull
    public static ProductsListBinding inflate(@NonNull final LayoutInflater inflater) {
        return ProductsListBinding.inflate(inflater, null, false);
    }

    /** Returns a {@link ProductsListBinding} instance.
     * @param inflater A parameter that has a type LayoutInflater.
     * @param parent Is a ViewGroup that can be an alternative view to be inflated.
     * @param attachToParent Is a boolean value to be attached to the parent.
     */
    @NonNull
    public static ProductsListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches here, even when a parent is given, so the parent only supplies
        // layout parameters; attaching is done below.
        final View root = inflater.inflate(R.layout.products_list, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding runs after any attach, so a missing child view throws after the root has already
        // been added to the parent.
        return ProductsListBinding.bind(root);
    }

    /** Returns a {@link ProductsListBinding} instance.
     * @param rootView The view to bind to the class.
     */
    @NonNull
    public static ProductsListBinding bind(@NonNull final View rootView) {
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
            final ImageView productImage = rootView.findViewById(R.id.productImage);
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

            // The cast throws ClassCastException unless the inflated root is a LinearLayout.
            return new ProductsListBinding((LinearLayout) rootView, prodAbr, productImage, rightItem,
                    tvProductDescription, tvProductName, tvProductPrice);
        }
        // Only the first missing view is reported; the remaining lookups are skipped.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        // The message is the looked-up prefix followed by the full resource name of the missing
        // view.
        throw new NullPointerException(StringTable.lookup(15235).concat(missingResourceName));
    }
}
