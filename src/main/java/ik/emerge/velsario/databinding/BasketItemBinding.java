/*
 * Declares the typed view fields for the basket_item layout as an abstract data-binding class; the
 * concrete instance comes from ViewDataBinding. Each inflate overload ends in inflateInternal with
 * the basket_item layout id. Each bind overload ends in ViewDataBinding.bind. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), so callers normally use those
 * and leave the deprecated component variants alone.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class BasketItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonMinus;

  @NonNull
  public final ImageView buttonPlus;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final TextView txtItemQuantity;

  @NonNull
  public final TextView txtTransactionAmount;

  @NonNull
  public final TextView txtTransactionDescription;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and each view
   * argument is stored as given, so these fields are only as complete as what the implementing
   * subclass passes in.
   */
  protected BasketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonMinus, ImageView buttonPlus, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, LinearLayout layoutCenter, TextView txtItemQuantity,
      TextView txtTransactionAmount, TextView txtTransactionDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.layoutCenter = layoutCenter;
    this.txtItemQuantity = txtItemQuantity;
    this.txtTransactionAmount = txtTransactionAmount;
    this.txtTransactionDescription = txtTransactionDescription;
  }

  @NonNull
  public static BasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths share a single
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, attachToRoot is not handled locally; root and
    // attachToRoot are forwarded to inflateInternal together with the basket_item layout id.
    return ViewDataBinding.<BasketItemBinding>inflateInternal(inflater, R.layout.basket_item, root, attachToRoot, component);
  }

  @NonNull
  public static BasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<BasketItemBinding>inflateInternal(inflater, R.layout.basket_item, null, false, component);
  }

  public static BasketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type, with basket_item as the
    // layout the view is expected to come from.
    return (BasketItemBinding)bind(component, view, R.layout.basket_item);
  }
}
