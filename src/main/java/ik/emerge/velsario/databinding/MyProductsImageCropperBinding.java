/*
 * Gives typed access to the crop view in the my_products_image_cropper layout through the data
 * binding runtime rather than through its own lookups. Every inflate and bind overload ends in a
 * ViewDataBinding call that carries this layout id. The overloads that take no component fill one
 * in with DataBindingUtil.getDefaultComponent().
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

import ik.emerge.velsario.R;

public abstract class MyProductsImageCropperBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  /**
   * Hands the binding component, root and local field count to the base class, then keeps the crop
   * view so callers can reach it directly.
   */
  protected MyProductsImageCropperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
  }

  @NonNull
  public static MyProductsImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProductsImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the result typed as this class, attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<MyProductsImageCropperBinding>inflateInternal(inflater, R.layout.my_products_image_cropper, root, attachToRoot, component);
  }

  @NonNull
  public static MyProductsImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProductsImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, but with no parent and no attach, so the returned root is a detached
    // view.
    return ViewDataBinding.<MyProductsImageCropperBinding>inflateInternal(inflater, R.layout.my_products_image_cropper, null, false, component);
  }

  public static MyProductsImageCropperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProductsImageCropperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so this cast
    // narrows it. The view passed in must therefore come from my_products_image_cropper.
    return (MyProductsImageCropperBinding)bind(component, view, R.layout.my_products_image_cropper);
  }
}
