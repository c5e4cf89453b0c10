/*
 * Holds the button, image view, text views and container of one data-bound layout and supplies
 * static factories that inflate that layout or bind an already inflated view to it. The
 * constructor only stores the views it is given; the subclass that locates them is created by the
 * data binding runtime from the layout id repeated in every factory. No variables are declared, so
 * callers change the screen by working on the exposed views directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivitySuccessfullTopUpWalletTransactionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton successfulTopUpWalletChargeButton;

  @NonNull
  public final ConstraintLayout successfulTopUpWalletConstraintLayout;

  @NonNull
  public final ImageView successfulTopUpWalletSuccessImageView;

  @NonNull
  public final TextView successfulTopUpWalletSuccessStatusTextView;

  @NonNull
  public final TextView successfulTopUpWalletSuccessTextView;

  @NonNull
  public final TextView successfulTopUpWalletTopUpAmountNarTextView;

  @NonNull
  public final TextView successfulTopUpWalletTopUpAmountTextView;

  @NonNull
  public final TextView successfulTopUpWalletTopUpNewBalanceLabelTextView;

  @NonNull
  public final TextView successfulTopUpWalletTopUpNewBalanceTextView;

  protected ActivitySuccessfullTopUpWalletTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton successfulTopUpWalletChargeButton,
      ConstraintLayout successfulTopUpWalletConstraintLayout,
      ImageView successfulTopUpWalletSuccessImageView,
      TextView successfulTopUpWalletSuccessStatusTextView,
      TextView successfulTopUpWalletSuccessTextView,
      TextView successfulTopUpWalletTopUpAmountNarTextView,
      TextView successfulTopUpWalletTopUpAmountTextView,
      TextView successfulTopUpWalletTopUpNewBalanceLabelTextView,
      TextView successfulTopUpWalletTopUpNewBalanceTextView) {
    // Each field is assigned once here and is final, so a binding keeps referring to the same view
    // objects for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.successfulTopUpWalletChargeButton = successfulTopUpWalletChargeButton;
    this.successfulTopUpWalletConstraintLayout = successfulTopUpWalletConstraintLayout;
    this.successfulTopUpWalletSuccessImageView = successfulTopUpWalletSuccessImageView;
    this.successfulTopUpWalletSuccessStatusTextView = successfulTopUpWalletSuccessStatusTextView;
    this.successfulTopUpWalletSuccessTextView = successfulTopUpWalletSuccessTextView;
    this.successfulTopUpWalletTopUpAmountNarTextView = successfulTopUpWalletTopUpAmountNarTextView;
    this.successfulTopUpWalletTopUpAmountTextView = successfulTopUpWalletTopUpAmountTextView;
    this.successfulTopUpWalletTopUpNewBalanceLabelTextView = successfulTopUpWalletTopUpNewBalanceLabelTextView;
    this.successfulTopUpWalletTopUpNewBalanceTextView = successfulTopUpWalletTopUpNewBalanceTextView;
  }

  @NonNull
  public static ActivitySuccessfullTopUpWalletTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was set on
    // DataBindingUtil, giving the same result as the deprecated form called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessfullTopUpWalletTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; either way the returned
    // binding holds the views of this layout.
    return ViewDataBinding.<ActivitySuccessfullTopUpWalletTransactionBinding>inflateInternal(inflater, 2131558462, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessfullTopUpWalletTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has nothing to resolve the layout's root-level layout
    // parameters against and the caller attaches the view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessfullTopUpWalletTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout id as the other factories, so every path yields a binding for the same layout.
    return ViewDataBinding.<ActivitySuccessfullTopUpWalletTransactionBinding>inflateInternal(inflater, 2131558462, null, false, component);
  }

  public static ActivitySuccessfullTopUpWalletTransactionBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessfullTopUpWalletTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout id; the cast assumes the runtime produced
    // a binding of this type for it.
    return (ActivitySuccessfullTopUpWalletTransactionBinding)bind(component, view, 2131558462);
  }
}
