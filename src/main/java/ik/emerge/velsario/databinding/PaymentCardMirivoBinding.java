package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

/**
 * Holds the views of the payment_card_mirivo layout that carry ids, so callers reach them without
 * looking them up.
 */
public abstract class PaymentCardMirivoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView paymentCardAmountText;

  @NonNull
  public final RelativeLayout paymentCardHeader;

  /**
   * The view arguments arrive already cast by the subclass; each field keeps the one matching its
   * name.
   */
  protected PaymentCardMirivoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftMargin, LinearLayout linearLayout, TextView paymentCardAmountText,
      RelativeLayout paymentCardHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMargin = leftMargin;
    this.linearLayout = linearLayout;
    this.paymentCardAmountText = paymentCardAmountText;
    this.paymentCardHeader = paymentCardHeader;
  }

  @NonNull
  public static PaymentCardMirivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentCardMirivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<PaymentCardMirivoBinding>inflateInternal(inflater, R.layout.payment_card_mirivo, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentCardMirivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentCardMirivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params of the root are not resolved against any
    // container.
    return ViewDataBinding.<PaymentCardMirivoBinding>inflateInternal(inflater, R.layout.payment_card_mirivo, null, false, component);
  }

  public static PaymentCardMirivoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  public static PaymentCardMirivoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a payment_card_mirivo layout, or the cast and lookup fail.
    return (PaymentCardMirivoBinding)bind(component, view, R.layout.payment_card_mirivo);
  }
}
