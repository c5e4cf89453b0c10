/*
 * Declares the typed view handles of the payment_masterpass layout: two ImageViews, three
 * TextViews and a LinearLayout. The inflate overloads reach inflateInternal with
 * R.layout.payment_masterpass, and those without a component argument supply the default
 * component. The bind overloads cast the result of the base bind for a view already inflated from
 * that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

/**
 * Abstract: it declares only the fields and the factories, and the object handed back by
 * inflateInternal or bind is expected to be a subclass of it.
 */
public abstract class PaymentMasterpassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageQRCode;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView mpCode;

  @NonNull
  public final TextView mpInstructions;

  @NonNull
  public final ImageView mpLogo;

  @NonNull
  public final TextView paymentMasterpassHeader;

  /**
   * The parameters are sorted by field name, so imageQRCode and mpLogo, both ImageViews, are told
   * apart only by position.
   */
  protected PaymentMasterpassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageQRCode, LinearLayout linearLayout2, TextView mpCode, TextView mpInstructions,
      ImageView mpLogo, TextView paymentMasterpassHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageQRCode = imageQRCode;
    this.linearLayout2 = linearLayout2;
    this.mpCode = mpCode;
    this.mpInstructions = mpInstructions;
    this.mpLogo = mpLogo;
    this.paymentMasterpassHeader = paymentMasterpassHeader;
  }

  @NonNull
  public static PaymentMasterpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentMasterpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attached and detached inflation go through this call, and attachToRoot decides whether
    // root adopts the new view.
    return ViewDataBinding.<PaymentMasterpassBinding>inflateInternal(inflater, R.layout.payment_masterpass, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMasterpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentMasterpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view and set its size.
    return ViewDataBinding.<PaymentMasterpassBinding>inflateInternal(inflater, R.layout.payment_masterpass, null, false, component);
  }

  public static PaymentMasterpassBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  public static PaymentMasterpassBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of a payment_masterpass layout passes the lookup and this cast.
    return (PaymentMasterpassBinding)bind(component, view, R.layout.payment_masterpass);
  }
}
