/*
 * Declares the view fields and two bindable strings, amount and current date, for the
 * payment-method layout, plus static factories that create the binding. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those hand this layout's id to the ViewDataBinding helpers, which return the concrete
 * subclass. In this document that subclass is ActivitySelectPaymentMethordBindingImpl, whose
 * setters store the values and schedule the two text views to refresh.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;

/**
 * this is just a bind,
 * it will be constructed automatically
 */
public abstract class ActivitySelectPaymentMethordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar appToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout payWithCardConstraintLayout;

  @NonNull
  public final ConstraintLayout payWithIkWalletConstraintLayout;

  @NonNull
  public final TextView paymentTypeAmountTextView;

  @NonNull
  public final TextView selectPaymentTypeDateTextView;

  /**
   * Last value passed to setAmountValue, null until then. The subclass writes it and reads it when
   * binding the amount text view.
   */
  @Bindable
  protected String mAmountValue;

  @Bindable
  protected String mCurrentDateValue;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass shown passes 0 because it
   * tracks no observable fields.
   */
  protected ActivitySelectPaymentMethordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar appToolbar, ConstraintLayout constraintLayout,
      ImageView imageView2, ImageView imageView3,
      ConstraintLayout payWithCardConstraintLayout,
      ConstraintLayout payWithIkWalletConstraintLayout, TextView paymentTypeAmountTextView,
      TextView selectPaymentTypeDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.constraintLayout = constraintLayout;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.payWithCardConstraintLayout = payWithCardConstraintLayout;
    this.payWithIkWalletConstraintLayout = payWithIkWalletConstraintLayout;
    this.paymentTypeAmountTextView = paymentTypeAmountTextView;
    this.selectPaymentTypeDateTextView = selectPaymentTypeDateTextView;
  }

  /**
   * Implementations must store the value in mAmountValue so getAmountValue reflects it.
   */
  public abstract void setAmountValue(@Nullable String AmountValue);

  @Nullable
  public String getAmountValue() {
    return mAmountValue;
  }

  public abstract void setCurrentDateValue(@Nullable String CurrentDateValue);

  @Nullable
  public String getCurrentDateValue() {
    return mCurrentDateValue;
  }

  @NonNull
  public static ActivitySelectPaymentMethordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPaymentMethordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding through the given component. attachToRoot decides
    // whether the inflated tree is added to root.
    return ViewDataBinding.<ActivitySelectPaymentMethordBinding>inflateInternal(inflater, R.layout.activity_select_payment_methord, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPaymentMethordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPaymentMethordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPaymentMethordBinding>inflateInternal(inflater, R.layout.activity_select_payment_methord, null, false, component);
  }

  public static ActivitySelectPaymentMethordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPaymentMethordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout. The cast fails if the view maps to a different
    // binding class.
    return (ActivitySelectPaymentMethordBinding)bind(component, view, R.layout.activity_select_payment_methord);
  }
}
