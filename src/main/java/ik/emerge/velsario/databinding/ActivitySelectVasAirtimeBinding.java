/*
 * Exposes the views of the airtime selection layout as final fields. These include the add-voucher
 * button, cart button and charge view, the amount, prepaid-type and provider spinners with their
 * icons, labels and containers, and the guidelines, dividers and voucher summary texts. Unlike the
 * payment-method binding, it declares no bindable variables, so it only gives access to views. The
 * static inflate and bind overloads call the data-binding helpers with this layout's id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;

/**
 * Abstract, with a protected constructor, so code outside a subclass gets instances through the
 * static inflate and bind methods, which return the concrete binding.
 */
public abstract class ActivitySelectVasAirtimeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addVoucherBtn;

  @NonNull
  public final ImageButton airtimeCart;

  @NonNull
  public final Spinner amountSpinner;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View chargeAirtimeBtn;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final LinearLayout divider1;

  @NonNull
  public final LinearLayout divider2;

  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout llPrepaidType;

  @NonNull
  public final LinearLayout llServiceProvider;

  @NonNull
  public final LinearLayout llVasTrxSummary;

  @NonNull
  public final TextView prepaidAmountTv;

  @NonNull
  public final ImageView prepaidTypeIcon;

  @NonNull
  public final Spinner prepaidTypeSpinner;

  @NonNull
  public final TextView prepaidTypeTv;

  @NonNull
  public final LinearLayout providerTypeLl;

  @NonNull
  public final RelativeLayout rlCartItems;

  @NonNull
  public final RelativeLayout rlTxtAirtymVoucherCount;

  @NonNull
  public final RelativeLayout saLayoutNoticeBar;

  @NonNull
  public final LinearLayout selectAmountLl;

  @NonNull
  public final ImageView serviceProviderIcon;

  @NonNull
  public final Spinner serviceProviderSpinner;

  @NonNull
  public final TextView serviceProviderTv;

  @NonNull
  public final RelativeLayout spinnerPrepaidType;

  @NonNull
  public final RelativeLayout spinnerServiceProvider;

  @NonNull
  public final TextView tvVoucherDetails;

  @NonNull
  public final TextView tvVoucherTotal;

  @NonNull
  public final TextView txtAirtymVoucherCount;

  /**
   * Stores each view handed in by the subclass. _localFieldCount goes to ViewDataBinding, which
   * sizes its observers for observable fields from it.
   */
  protected ActivitySelectVasAirtimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addVoucherBtn, ImageButton airtimeCart,
      Spinner amountSpinner, View chargeAirtimeBtn, LinearLayout divider, LinearLayout divider1,
      LinearLayout divider2, Guideline guideline, Guideline guideline2, LinearLayout llPrepaidType,
      LinearLayout llServiceProvider, LinearLayout llVasTrxSummary, TextView prepaidAmountTv,
      ImageView prepaidTypeIcon, Spinner prepaidTypeSpinner, TextView prepaidTypeTv,
      LinearLayout providerTypeLl, RelativeLayout rlCartItems, RelativeLayout rlTxtAirtymVoucherCount,
      RelativeLayout saLayoutNoticeBar, LinearLayout selectAmountLl, ImageView serviceProviderIcon,
      Spinner serviceProviderSpinner, TextView serviceProviderTv,
      RelativeLayout spinnerPrepaidType, RelativeLayout spinnerServiceProvider,
      TextView tvVoucherDetails, TextView tvVoucherTotal, TextView txtAirtymVoucherCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVoucherBtn = addVoucherBtn;
    this.airtimeCart = airtimeCart;
    this.amountSpinner = amountSpinner;
    this.chargeAirtimeBtn = chargeAirtimeBtn;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.llPrepaidType = llPrepaidType;
    this.llServiceProvider = llServiceProvider;
    this.llVasTrxSummary = llVasTrxSummary;
    this.prepaidAmountTv = prepaidAmountTv;
    this.prepaidTypeIcon = prepaidTypeIcon;
    this.prepaidTypeSpinner = prepaidTypeSpinner;
    this.prepaidTypeTv = prepaidTypeTv;
    this.providerTypeLl = providerTypeLl;
    this.rlCartItems = rlCartItems;
    this.rlTxtAirtymVoucherCount = rlTxtAirtymVoucherCount;
    this.saLayoutNoticeBar = saLayoutNoticeBar;
    this.selectAmountLl = selectAmountLl;
    this.serviceProviderIcon = serviceProviderIcon;
    this.serviceProviderSpinner = serviceProviderSpinner;
    this.serviceProviderTv = serviceProviderTv;
    this.spinnerPrepaidType = spinnerPrepaidType;
    this.spinnerServiceProvider = spinnerServiceProvider;
    this.tvVoucherDetails = tvVoucherDetails;
    this.tvVoucherTotal = tvVoucherTotal;
    this.txtAirtymVoucherCount = txtAirtymVoucherCount;
  }

  @NonNull
  public static ActivitySelectVasAirtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectVasAirtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_vas_airtime. When attachToRoot is true, the result is added to
    // root.
    return ViewDataBinding.<ActivitySelectVasAirtimeBinding>inflateInternal(inflater, R.layout.activity_select_vas_airtime, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectVasAirtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectVasAirtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the view is left detached.
    return ViewDataBinding.<ActivitySelectVasAirtimeBinding>inflateInternal(inflater, R.layout.activity_select_vas_airtime, null, false, component);
  }

  public static ActivitySelectVasAirtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVasAirtimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout. The cast fails if the view maps to a different
    // binding class.
    return (ActivitySelectVasAirtimeBinding)bind(component, view, R.layout.activity_select_vas_airtime);
  }
}
