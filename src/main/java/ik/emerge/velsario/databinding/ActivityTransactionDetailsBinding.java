/*
 * Holds the views of the transaction details layout for use with data binding, along with three
 * string values (total amount, VAT amount and pay link reference). The class is abstract: the
 * setters are left to a subclass, while the getters read the protected fields those values are
 * kept in. Every inflate and bind overload resolves to one of two static helpers on
 * ViewDataBinding, with DataBindingUtil's default component used when none is given. Callers
 * therefore create instances only through these factories, never through the constructor.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

/**
 * Extends ViewDataBinding instead of implementing ViewBinding, so bindable values and rebinding
 * come from that base class.
 */
public abstract class ActivityTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonConstraintTrxDetails;

  @NonNull
  public final ConstraintLayout cvPayLinkReferenceContainer;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout labelConstraintTrxDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton receiptOptionsButton;

  @NonNull
  public final TextView taxLabelTrxDetailsTextView;

  @NonNull
  public final TextView taxTrxDetailsTextView;

  /**
   * A nested binding for an included header layout, not a plain view.
   */
  @NonNull
  public final CheckoutHeaderBinding topHeader;

  @NonNull
  public final TextView totalLabelTrxDetailsTextView;

  @NonNull
  public final TextView totalTrxDetailsTextView;

  @NonNull
  public final RecyclerView trxDetailsRecyclerView;

  @NonNull
  public final MaterialTextView tvPayLinkRefTitle;

  @NonNull
  public final MaterialTextView tvPayLinkReference;

  @NonNull
  public final MaterialButton viewReceiptDetailsButton;

  /**
   * Bindable backing fields; they start as null, so each getter returns null until something
   * stores a value in it.
   */
  @Bindable
  protected String mTotalAmount;

  @Bindable
  protected String mTotalVatAmount;

  @Bindable
  protected String mPayLinkReference;

  /**
   * Protected so only subclasses construct it; the component, root and _localFieldCount go
   * straight to the ViewDataBinding constructor before the view fields are set.
   */
  protected ActivityTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttonConstraintTrxDetails,
      ConstraintLayout cvPayLinkReferenceContainer, Guideline guideline1, Guideline guideline2,
      ConstraintLayout labelConstraintTrxDetails, ProgressBar progressBar,
      MaterialButton receiptOptionsButton, TextView taxLabelTrxDetailsTextView,
      TextView taxTrxDetailsTextView, CheckoutHeaderBinding topHeader,
      TextView totalLabelTrxDetailsTextView, TextView totalTrxDetailsTextView,
      RecyclerView trxDetailsRecyclerView, MaterialTextView tvPayLinkRefTitle,
      MaterialTextView tvPayLinkReference, MaterialButton viewReceiptDetailsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConstraintTrxDetails = buttonConstraintTrxDetails;
    this.cvPayLinkReferenceContainer = cvPayLinkReferenceContainer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.labelConstraintTrxDetails = labelConstraintTrxDetails;
    this.progressBar = progressBar;
    this.receiptOptionsButton = receiptOptionsButton;
    this.taxLabelTrxDetailsTextView = taxLabelTrxDetailsTextView;
    this.taxTrxDetailsTextView = taxTrxDetailsTextView;
    this.topHeader = topHeader;
    this.totalLabelTrxDetailsTextView = totalLabelTrxDetailsTextView;
    this.totalTrxDetailsTextView = totalTrxDetailsTextView;
    this.trxDetailsRecyclerView = trxDetailsRecyclerView;
    this.tvPayLinkRefTitle = tvPayLinkRefTitle;
    this.tvPayLinkReference = tvPayLinkReference;
    this.viewReceiptDetailsButton = viewReceiptDetailsButton;
  }

  /**
   * Abstract, so how the value reaches the views is decided by the subclass; the getter below only
   * reads mTotalAmount.
   */
  public abstract void setTotalAmount(@Nullable String totalAmount);

  /**
   * Returns the stored field directly, so the result can be null if no value has been written.
   */
  @Nullable
  public String getTotalAmount() {
    return mTotalAmount;
  }

  public abstract void setTotalVatAmount(@Nullable String totalVatAmount);

  @Nullable
  public String getTotalVatAmount() {
    return mTotalVatAmount;
  }

  public abstract void setPayLinkReference(@Nullable String payLinkReference);

  @Nullable
  public String getPayLinkReference() {
    return mPayLinkReference;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not pass one.
   */
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings above, attachToRoot is passed straight through; inflateInternal
    // inflates activity_transaction_details and returns its binding typed to this class.
    return ViewDataBinding.<ActivityTransactionDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityTransactionDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_details, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ActivityTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding for the layout id activity_transaction_details,
    // and the result is cast to this class, so the view must come from that layout.
    return (ActivityTransactionDetailsBinding)bind(component, view, R.layout.activity_transaction_details);
  }
}
