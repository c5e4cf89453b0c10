/*
 * Declares the typed view handles of the payment_masterpass_pay_request layout: four EditTexts,
 * two CheckBoxes, a TextView, a button, a ProgressBar and two containers. Every inflate overload
 * ends in inflateInternal with that layout's id. The overloads that take no component resolve the
 * default one first. The bind overloads cast the base bind's result, so the view must have come
 * from this layout. The constructor fills the final fields once, in the order a subclass supplies
 * them.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

/**
 * Abstract: it declares only the view fields and the factories, and the object that
 * inflateInternal or bind returns is expected to be a subclass of it.
 */
public abstract class PaymentMasterpassPayRequestBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkEmail;

  @NonNull
  public final CheckBox checkSms;

  @NonNull
  public final RelativeLayout checkoutInvoiceLayout;

  @NonNull
  public final EditText customerCompanyName;

  @NonNull
  public final EditText customerEmail;

  @NonNull
  public final EditText customerMobileNumber;

  @NonNull
  public final EditText customerName;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final LinearLayout payRequestTop;

  @NonNull
  public final MaterialButton sendPayRequest;

  @NonNull
  public final ProgressBar sendPayRequestProgress;

  /**
   * Parameters are in alphabetical field order, so customerCompanyName comes before customerName
   * even though both are EditTexts. A subclass that swaps two arguments of the same class still
   * compiles but points fields at the wrong views.
   */
  protected PaymentMasterpassPayRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkEmail, CheckBox checkSms,
      RelativeLayout checkoutInvoiceLayout, EditText customerCompanyName, EditText customerEmail,
      EditText customerMobileNumber, EditText customerName, TextView invoiceAmount,
      LinearLayout payRequestTop, MaterialButton sendPayRequest, ProgressBar sendPayRequestProgress) {
    // Passes the component, the root and the observed-field count to the base class before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkEmail = checkEmail;
    this.checkSms = checkSms;
    this.checkoutInvoiceLayout = checkoutInvoiceLayout;
    this.customerCompanyName = customerCompanyName;
    this.customerEmail = customerEmail;
    this.customerMobileNumber = customerMobileNumber;
    this.customerName = customerName;
    this.invoiceAmount = invoiceAmount;
    this.payRequestTop = payRequestTop;
    this.sendPayRequest = sendPayRequest;
    this.sendPayRequestProgress = sendPayRequestProgress;
  }

  @NonNull
  public static PaymentMasterpassPayRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentMasterpassPayRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false but root is non-null, root is still used to build the inflated
    // view's layout parameters.
    return ViewDataBinding.<PaymentMasterpassPayRequestBinding>inflateInternal(inflater, R.layout.payment_masterpass_pay_request, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMasterpassPayRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off to the overload that inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentMasterpassPayRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view without container layout parameters until the caller adds
    // it.
    return ViewDataBinding.<PaymentMasterpassPayRequestBinding>inflateInternal(inflater, R.layout.payment_masterpass_pay_request, null, false, component);
  }

  public static PaymentMasterpassPayRequestBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  public static PaymentMasterpassPayRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of payment_masterpass_pay_request; any other view fails the lookup
    // or the cast.
    return (PaymentMasterpassPayRequestBinding)bind(component, view, R.layout.payment_masterpass_pay_request);
  }
}
