/*
 * Exposes the views and two string variables of one data-bound layout, with static factories that
 * inflate that layout or bind an existing view to it and return this type. The constructor stores
 * the views that the runtime-created subclass finds in the hierarchy. The amount and agreement
 * message live in fields here but are written only through the abstract setters, which the
 * subclass implements to schedule a rebind that copies them into text views.
 */
package ik.emerge.velsario.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView signatureAmount;

  @NonNull
  public final ImageView signatureButtonRefresh;

  @NonNull
  public final GestureOverlayView signatureGestureOverlay;

  @NonNull
  public final ImageView signatureImageMastercard;

  @NonNull
  public final ImageView signatureImageVisa;

  @NonNull
  public final RelativeLayout signatureLayoutTop;

  @NonNull
  public final TextView signatureTxt;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only the subclass setter writes this, and it also marks the value dirty; assigning the field
   * directly would leave the shown text stale until another rebind happens.
   */
  @Bindable
  protected String mAmount;

  @Bindable
  protected String mAgreementMessage;

  /**
   * Receives views already located in the inflated hierarchy and keeps them in the final fields;
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signatureAmount, ImageView signatureButtonRefresh, GestureOverlayView signatureGestureOverlay,
      ImageView signatureImageMastercard, ImageView signatureImageVisa, RelativeLayout signatureLayoutTop,
      TextView signatureTxt, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureAmount = signatureAmount;
    this.signatureButtonRefresh = signatureButtonRefresh;
    this.signatureGestureOverlay = signatureGestureOverlay;
    this.signatureImageMastercard = signatureImageMastercard;
    this.signatureImageVisa = signatureImageVisa;
    this.signatureLayoutTop = signatureLayoutTop;
    this.signatureTxt = signatureTxt;
    this.txtTitle = txtTitle;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setAgreementMessage(@Nullable String agreementMessage);

  @Nullable
  public String getAgreementMessage() {
    return mAgreementMessage;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is whatever was set on DataBindingUtil,
    // or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The literal is the layout resource id; inflateInternal inflates it and returns the binding
    // the runtime creates for that layout.
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, 2131558460, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, so the caller must add it
    // to a parent.
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, 2131558460, null, false, component);
  }

  public static ActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the same layout id, so that the runtime produces
    // this binding type.
    return (ActivitySignatureBinding)bind(component, view, 2131558460);
  }
}
