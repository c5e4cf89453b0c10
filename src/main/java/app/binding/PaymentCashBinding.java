/*
 * Abstract data binding type for the cash payment layout, holding one action button, one details
 * container and eighteen text views. The constructor copies each view into its same-named final
 * field. The inflate and bind overloads route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the payment_cash layout id, and overloads without a component argument
 * add DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

public abstract class PaymentCashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView cashierText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView tenderText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  /**
   * Arguments are matched by position, and their order differs from the field order: detailsLayout
   * is the thirteenth view argument, between referenceText and subtitleText, and summaryText is
   * last. A subclass that passes views in field order would swap them silently whenever the types
   * agree.
   */
  public PaymentCashBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
      TextView amountText, TextView balanceText, TextView cashierText, TextView changeText,
      TextView dateText, TextView discountText, TextView extraText, TextView feeText,
      TextView messageText, TextView noteText, TextView referenceText, LinearLayout detailsLayout,
      TextView subtitleText, TextView taxText, TextView tenderText, TextView timeText,
      TextView titleText, TextView totalText, TextView summaryText) {
    // Zero local fields means ViewDataBinding tracks no observables for this layout.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.cashierText = cashierText;
    this.changeText = changeText;
    this.dateText = dateText;
    // Assignments are by name, so the field order here has no effect; only the parameter order
    // matters to callers.
    this.detailsLayout = detailsLayout;
    this.discountText = discountText;
    this.extraText = extraText;
    this.feeText = feeText;
    this.messageText = messageText;
    this.noteText = noteText;
    this.referenceText = referenceText;
    this.subtitleText = subtitleText;
    this.taxText = taxText;
    this.tenderText = tenderText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.totalText = totalText;
    this.summaryText = summaryText;
  }

  public static PaymentCashBinding inflate(LayoutInflater inflater) {
    // Falls through to the deprecated component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentCashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The result is cast to this abstract type, so the mapper must return a subclass for
    // payment_cash.
    return (PaymentCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_cash, root, attachToRoot, component);
  }

  @Deprecated
  public static PaymentCashBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and nothing is attached, so layout params from a future parent are not
    // applied during inflation.
    return (PaymentCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.payment_cash, null, false, component);
  }

  public static PaymentCashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCashBinding bind(View view, Object component) {
    // The view passed in must be the root of an inflated payment_cash layout for the cast to
    // succeed.
    return (PaymentCashBinding)ViewDataBinding.bind(component, view, R.layout.payment_cash);
  }
}
