/*
 * Declares the typed view handles of the payment_cash layout, a screen of labelled amount texts, a
 * card, and a pad of digit TextViews with a LinearLayout key beside them. Every inflate overload
 * ends in inflateInternal with R.layout.payment_cash. The overloads without a component argument
 * fill in the default component first. Both bind overloads end in the base bind and cast its
 * result to this type. The fields are filled once by the constructor, which a concrete subclass
 * calls with the views it has looked up.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

/**
 * Abstract: it declares only the fields and the factories, and the object that inflateInternal or
 * bind returns is expected to be a subclass of it.
 */
public abstract class PaymentCashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPayWithCash;

  @NonNull
  public final MaterialCardView cvNumPad;

  @NonNull
  public final TextView fTransButton0;

  @NonNull
  public final TextView fTransButton00;

  @NonNull
  public final TextView fTransButton1;

  @NonNull
  public final TextView fTransButton2;

  @NonNull
  public final TextView fTransButton3;

  @NonNull
  public final TextView fTransButton4;

  @NonNull
  public final TextView fTransButton5;

  @NonNull
  public final TextView fTransButton6;

  @NonNull
  public final TextView fTransButton7;

  @NonNull
  public final TextView fTransButton8;

  @NonNull
  public final TextView fTransButton9;

  /**
   * Unlike the digit keys fTransButton0 to fTransButton9 and fTransButton00, which are TextViews,
   * this key is a LinearLayout, so code that treats every key as a TextView has to leave it out.
   */
  @NonNull
  public final LinearLayout fTransButtonC;

  @NonNull
  public final LinearLayout fTransLayoutBottom;

  @NonNull
  public final LinearLayout fTransLayoutMain;

  @NonNull
  public final LinearLayout fTransLayoutTop;

  @NonNull
  public final TextView payCashChange;

  @NonNull
  public final TextView payCashDue;

  @NonNull
  public final TextView payCashLabelChange;

  @NonNull
  public final TextView payCashLabelDue;

  @NonNull
  public final TextView payCashLabelReceived;

  @NonNull
  public final TextView payCashReceived;

  @NonNull
  public final TextView paymentCashHeader;

  /**
   * Parameters come in the same alphabetical order as the fields, so a subclass must pass its
   * views in exactly this order; two views of the same class in swapped positions would still
   * compile.
   */
  protected PaymentCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPayWithCash, MaterialCardView cvNumPad, TextView fTransButton0,
      TextView fTransButton00, TextView fTransButton1, TextView fTransButton2,
      TextView fTransButton3, TextView fTransButton4, TextView fTransButton5,
      TextView fTransButton6, TextView fTransButton7, TextView fTransButton8,
      TextView fTransButton9, LinearLayout fTransButtonC, LinearLayout fTransLayoutBottom,
      LinearLayout fTransLayoutMain, LinearLayout fTransLayoutTop, TextView payCashChange,
      TextView payCashDue, TextView payCashLabelChange, TextView payCashLabelDue,
      TextView payCashLabelReceived, TextView payCashReceived, TextView paymentCashHeader) {
    // The base class receives the component, the root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayWithCash = btnPayWithCash;
    this.cvNumPad = cvNumPad;
    this.fTransButton0 = fTransButton0;
    this.fTransButton00 = fTransButton00;
    this.fTransButton1 = fTransButton1;
    this.fTransButton2 = fTransButton2;
    this.fTransButton3 = fTransButton3;
    this.fTransButton4 = fTransButton4;
    this.fTransButton5 = fTransButton5;
    this.fTransButton6 = fTransButton6;
    this.fTransButton7 = fTransButton7;
    this.fTransButton8 = fTransButton8;
    this.fTransButton9 = fTransButton9;
    this.fTransButtonC = fTransButtonC;
    this.fTransLayoutBottom = fTransLayoutBottom;
    this.fTransLayoutMain = fTransLayoutMain;
    this.fTransLayoutTop = fTransLayoutTop;
    this.payCashChange = payCashChange;
    this.payCashDue = payCashDue;
    this.payCashLabelChange = payCashLabelChange;
    this.payCashLabelDue = payCashLabelDue;
    this.payCashLabelReceived = payCashLabelReceived;
    this.payCashReceived = payCashReceived;
    this.paymentCashHeader = paymentCashHeader;
  }

  @NonNull
  public static PaymentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and root's layout parameters
    // are applied either way when root is non-null.
    return ViewDataBinding.<PaymentCashBinding>inflateInternal(inflater, R.layout.payment_cash, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no layout parameters from a container, so the caller
    // must add it and size it.
    return ViewDataBinding.<PaymentCashBinding>inflateInternal(inflater, R.layout.payment_cash, null, false, component);
  }

  public static PaymentCashBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  public static PaymentCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a payment_cash layout; a view from another layout makes the
    // lookup or the cast fail.
    return (PaymentCashBinding)bind(component, view, R.layout.payment_cash);
  }
}
