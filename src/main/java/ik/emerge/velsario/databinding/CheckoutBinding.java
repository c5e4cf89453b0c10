/*
 * Abstract data-binding class for the checkout layout. It holds the screen's buttons, text fields,
 * list, progress bars, guidelines and the nested topHeader binding as final fields, plus one
 * bindable variable, mActivity. Callers create it through the inflate or bind overloads, which
 * pass the checkout layout id to ViewDataBinding with either the given component or the default
 * one. They then supply the CheckoutActivity through setActivity, and until something is stored
 * there, getActivity returns null.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ik.emerge.velsario.R;
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout.CheckoutActivity;

public abstract class CheckoutBinding extends ViewDataBinding {

    @NonNull
  public final MaterialButton btnCheckout;

    @NonNull
  public final TextView buttonClearAllTransaction;

    @NonNull
  public final LinearLayout checkoutLayoutImage;

    @NonNull
  public final LinearLayout checkoutLayoutList;

    @NonNull
  public final ImageView checkoutProfileImage;

    @NonNull
  public final TextView checkoutTime;

    @NonNull
  public final ConstraintLayout cvPayLinkReferenceContainer;

    @NonNull
  public final EditText eTInvoiceNumber;

    @NonNull
  public final MaterialTextView fTransEditLabelTotal;

    @NonNull
  public final MaterialTextView fTransEditLabelVat;

    @NonNull
  public final LinearLayout fTransEditLayoutBottom;

    @NonNull
  public final RelativeLayout fTransEditVatLayout;

    @NonNull
  public final Guideline guideline1;

    @NonNull
  public final Guideline guideline2;

    @NonNull
  public final ImageView ivCheckoutAddressIcon;

    @NonNull
  public final ImageView ivCheckoutEmailIcon;

    @NonNull
  public final ImageView ivCheckoutMobileIcon;

    @NonNull
  public final LinearLayout llCheckoutClientInfo;

    @NonNull
  public final LinearLayout llCheckoutDetails;

    @NonNull
  public final LinearLayout llCheckoutNoticeBar;

    @NonNull
  public final ProgressBar loadingBar;

    @NonNull
  public final TextView masterpassCheckout;

    @NonNull
  public final ProgressBar progress;

    @NonNull
  public final RecyclerView recyclerView;

    @NonNull
  public final RelativeLayout rlMerchDetails;

    @NonNull
  public final RelativeLayout rlTotalContainer;

    @NonNull
  public final RelativeLayout rlVatContainer;

    /**
     * Held as a CheckoutHeaderBinding, so the header's own views are reached through it rather
     * than as fields of this class.
     */
    @NonNull
  public final CheckoutHeaderBinding topHeader;

    @NonNull
  public final TextView tvCheckoutAddress;

    @NonNull
  public final TextView tvCheckoutEmailText;

    @NonNull
  public final TextView tvCheckoutMobileText;

    @NonNull
  public final TextView tvCheckoutName;

    @NonNull
  public final MaterialTextView tvPayLinkRefTitle;

    @NonNull
  public final MaterialTextView tvPayLinkReference;

    @NonNull
  public final MaterialTextView tvTransactionTotal;

    @NonNull
  public final MaterialTextView tvVatMount2;

  @Bindable
  protected CheckoutActivity mActivity;

  /**
   * Protected, so only subclasses construct it. The first three arguments go to ViewDataBinding,
   * and every view argument is stored as given with no null checks here.
   */
  protected CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCheckout, TextView buttonClearAllTransaction,
      LinearLayout checkoutLayoutImage, LinearLayout checkoutLayoutList,
      ImageView checkoutProfileImage, TextView checkoutTime,
      ConstraintLayout cvPayLinkReferenceContainer, EditText eTInvoiceNumber,
      MaterialTextView fTransEditLabelTotal, MaterialTextView fTransEditLabelVat,
      LinearLayout fTransEditLayoutBottom, RelativeLayout fTransEditVatLayout, Guideline guideline1,
      Guideline guideline2, ImageView ivCheckoutAddressIcon, ImageView ivCheckoutEmailIcon,
      ImageView ivCheckoutMobileIcon, LinearLayout llCheckoutClientInfo,
      LinearLayout llCheckoutDetails, LinearLayout llCheckoutNoticeBar, ProgressBar loadingBar,
      TextView masterpassCheckout, ProgressBar progress, RecyclerView recyclerView,
      RelativeLayout rlMerchDetails, RelativeLayout rlTotalContainer,
      RelativeLayout rlVatContainer, CheckoutHeaderBinding topHeader, TextView tvCheckoutAddress,
      TextView tvCheckoutEmailText, TextView tvCheckoutMobileText, TextView tvCheckoutName,
      MaterialTextView tvPayLinkRefTitle, MaterialTextView tvPayLinkReference,
      MaterialTextView tvTransactionTotal, MaterialTextView tvVatMount2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.buttonClearAllTransaction = buttonClearAllTransaction;
    this.checkoutLayoutImage = checkoutLayoutImage;
    this.checkoutLayoutList = checkoutLayoutList;
    this.checkoutProfileImage = checkoutProfileImage;
    this.checkoutTime = checkoutTime;
    this.cvPayLinkReferenceContainer = cvPayLinkReferenceContainer;
    this.eTInvoiceNumber = eTInvoiceNumber;
    this.fTransEditLabelTotal = fTransEditLabelTotal;
    this.fTransEditLabelVat = fTransEditLabelVat;
    this.fTransEditLayoutBottom = fTransEditLayoutBottom;
    this.fTransEditVatLayout = fTransEditVatLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCheckoutAddressIcon = ivCheckoutAddressIcon;
    this.ivCheckoutEmailIcon = ivCheckoutEmailIcon;
    this.ivCheckoutMobileIcon = ivCheckoutMobileIcon;
    this.llCheckoutClientInfo = llCheckoutClientInfo;
    this.llCheckoutDetails = llCheckoutDetails;
    this.llCheckoutNoticeBar = llCheckoutNoticeBar;
    this.loadingBar = loadingBar;
    this.masterpassCheckout = masterpassCheckout;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.rlMerchDetails = rlMerchDetails;
    this.rlTotalContainer = rlTotalContainer;
    this.rlVatContainer = rlVatContainer;
    this.topHeader = topHeader;
    this.tvCheckoutAddress = tvCheckoutAddress;
    this.tvCheckoutEmailText = tvCheckoutEmailText;
    this.tvCheckoutMobileText = tvCheckoutMobileText;
    this.tvCheckoutName = tvCheckoutName;
    this.tvPayLinkRefTitle = tvPayLinkRefTitle;
    this.tvPayLinkReference = tvPayLinkReference;
    this.tvTransactionTotal = tvTransactionTotal;
    this.tvVatMount2 = tvVatMount2;
  }

  /**
   * Left abstract here. getActivity reads mActivity directly, so it reflects whatever the
   * subclass's setActivity stores there.
   */
  public abstract void setActivity(@Nullable CheckoutActivity activity);

  @Nullable
  public CheckoutActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated. The overload above calls it with the default component, and all
    // inflation goes through inflateInternal with the checkout layout id.
    return ViewDataBinding.<CheckoutBinding>inflateInternal(inflater, R.layout.checkout, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is neither given parent layout params nor attached. The
    // caller must place it.
    return ViewDataBinding.<CheckoutBinding>inflateInternal(inflater, R.layout.checkout, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static CheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the checkout layout id with the view, and the result is cast to this type before it
    // is returned.
    return (CheckoutBinding)bind(component, view, R.layout.checkout);
  }
}
