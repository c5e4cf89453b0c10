/*
 * Abstract data-binding holder for the product list item: it stores the item's views and exposes
 * two bindable variables, a click listener and a Product, through getters over plain fields,
 * leaving their setters abstract for a concrete subclass. The static bind and inflate overloads
 * fill in DataBindingUtil's default component where none is given and end in ViewDataBinding.bind
 * or inflateInternal with R.layout.product_item.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ik.emerge.velsario.R;
import ik.emerge.velsario.products.data.models.Product;
import products.ProductsAdapter;

public abstract class ProductItemBinding extends ViewDataBinding  {


    // variables
    public ProductsAdapter.ProductClickListener viewModel;

    /**
     * Like viewModel, this field is written only outside this class; the getter below returns
     * whatever was last stored, or null.
     */
    public Product product;

  public final ConstraintLayout container;

  public final TextView productBadge;

  public final TextView productDescription;

  public final ShapeableImageView productImage;

  public final TextView productName;

  public final TextView productPrice;

  /**
   * The 0 tells the superclass there are no observable local fields to track; the parameters come
   * in a different order from the field declarations, so callers must follow the signature.
   */
  public ProductItemBinding(final Object bindingComponent, final View view, final ConstraintLayout container, final ShapeableImageView productImage, final TextView productName, final TextView productPrice, final TextView productDescription, final TextView productBadge) {
        super(bindingComponent, view, 0);
    this.container = container;
    this.productBadge = productBadge;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
}
  public static ProductItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static ProductItemBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
    // The cast relies on the runtime mapping R.layout.product_item to a subtype of this class.
    return (ProductItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.product_item);
    }

  @NonNull
  public static ProductItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Ends in the two-argument overload below with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static ProductItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final Object bindingComponent) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, root, attachToRoot, bindingComponent);
    }

  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, null, false, bindingComponent);
    }

  /**
   * Abstract, so each concrete binding decides how a new listener is stored and rebound.
   */
  public abstract void setViewModel(@Nullable final ProductsAdapter.ProductClickListener viewModel);

  @Nullable
  public ProductsAdapter.ProductClickListener getViewModel() {
    return viewModel;
    }

  /**
   * Abstract like setViewModel; getProduct never calls it and only reads the field.
   */
  public abstract void setProduct(@Nullable final Product product);

  @Nullable
  public Product getProduct() {
    return product;
    }
}
