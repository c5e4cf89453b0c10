/*
 * Defines the data-binding class for the send-receipt layout. It holds final references to the
 * layout's views and exposes a bindable Boolean HideSMS whose setter a subclass must supply. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_send_receipt,
 * and both bind overloads end in ViewDataBinding.bind with that same layout id. Instances
 * therefore come from the library's binder, never from a direct constructor call, and each view
 * reference is assigned once in the constructor.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sylatix.sonic.widget.SonicView;
import com.pelvinex.SensoryBrandingView;

import ik.emerge.velsario.R;

/**
 * Abstract so that a concrete subclass supplies setHideSMS and the binding logic; callers obtain
 * an instance only through the static inflate and bind methods.
 */
public abstract class ActivitySendReceiptBinding extends ViewDataBinding {
  /**
   * The view fields are public and final: the constructor sets them once, and screen code reads
   * them directly instead of calling findViewById.
   */
  public final MaterialCardView btnPrint;

  public final MaterialCardView btnSend;

  public final MaterialButton btnSkip;

  public final ConstraintLayout buttonContainer;

  public final ProgressBar circularProgressIndicator;

  public final Guideline guidelineHorizontal10;

  public final Guideline guidelineHorizontal35;

  public final Guideline guidelineHorizontal50;

  public final Guideline guidelineHorizontal60;

  public final Guideline guidelineHorizontal85;

  public final Guideline guidelineVertical25;

  public final Guideline guidelineVertical75;

  public final ConstraintLayout llPrintReceipt;

  public final ConstraintLayout llSendReceipt;

  public final SonicView masterCardBrandingView;

  public final ImageView printIcon;

  public final TextView printTextView;

  public final ImageView sendIcon;

  public final TextView sendTextView;

  public final ImageView statusImg;

  public final TextView subtitleTextview;

  public final ConstraintLayout topContainer;

  public final TextView txtStatus;

  public final TextView txtStatusDetail;

  public final View view;

  public final SensoryBrandingView visaBrandingView;

  /**
   * Backing value for getHideSMS. It is protected so the subclass's setter can write it, and it
   * stays null until that setter runs.
   */
  @Bindable
  protected Boolean mHideSMS;

  /**
   * Receives every view already resolved by the subclass, in the same order as the fields. The
   * first three arguments go unchanged to ViewDataBinding.
   */
  protected ActivitySendReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnPrint, MaterialCardView btnSend, MaterialButton btnSkip,
      ConstraintLayout buttonContainer, ProgressBar circularProgressIndicator,
      Guideline guidelineHorizontal10, Guideline guidelineHorizontal35,
      Guideline guidelineHorizontal50, Guideline guidelineHorizontal60,
      Guideline guidelineHorizontal85, Guideline guidelineVertical25,
      Guideline guidelineVertical75, ConstraintLayout llPrintReceipt,
      ConstraintLayout llSendReceipt, SonicView masterCardBrandingView, ImageView printIcon,
      TextView printTextView, ImageView sendIcon, TextView sendTextView, ImageView statusImg,
      TextView subtitleTextview, ConstraintLayout topContainer, TextView txtStatus,
      TextView txtStatusDetail, View view, SensoryBrandingView visaBrandingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrint = btnPrint;
    this.btnSend = btnSend;
    this.btnSkip = btnSkip;
    this.buttonContainer = buttonContainer;
    this.circularProgressIndicator = circularProgressIndicator;
    this.guidelineHorizontal10 = guidelineHorizontal10;
    this.guidelineHorizontal35 = guidelineHorizontal35;
    this.guidelineHorizontal50 = guidelineHorizontal50;
    this.guidelineHorizontal60 = guidelineHorizontal60;
    this.guidelineHorizontal85 = guidelineHorizontal85;
    this.guidelineVertical25 = guidelineVertical25;
    this.guidelineVertical75 = guidelineVertical75;
    this.llPrintReceipt = llPrintReceipt;
    this.llSendReceipt = llSendReceipt;
    this.masterCardBrandingView = masterCardBrandingView;
    this.printIcon = printIcon;
    this.printTextView = printTextView;
    this.sendIcon = sendIcon;
    this.sendTextView = sendTextView;
    this.statusImg = statusImg;
    this.subtitleTextview = subtitleTextview;
    this.topContainer = topContainer;
    this.txtStatus = txtStatus;
    this.txtStatusDetail = txtStatusDetail;
    this.view = view;
    this.visaBrandingView = visaBrandingView;
  }

  /**
   * The subclass decides what storing HideSMS involves. Because getHideSMS only returns mHideSMS,
   * an override that never writes that field leaves the getter returning null.
   */
  public abstract void setHideSMS(Boolean HideSMS);

  public Boolean getHideSMS() {
    return mHideSMS;
  }

  /**
   * Delegates to the deprecated two-argument overload with the default component, so the view is
   * inflated with no parent and is not attached.
   */
  @NonNull
  public static ActivitySendReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads reach inflateInternal, which inflates the send-receipt layout and
    // returns the binding typed to this class.
    return ViewDataBinding.<ActivitySendReceiptBinding>inflateInternal(inflater, R.layout.activity_send_receipt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivitySendReceiptBinding>inflateInternal(inflater, R.layout.activity_send_receipt, null, false, component);
  }

  /**
   * For a view tree that is already inflated; uses the default component.
   */
  public static ActivitySendReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, hence the cast. The layout id is the
    // same one inflate uses, which tells the library which binding class to build.
    return (ActivitySendReceiptBinding)bind(component, view, R.layout.activity_send_receipt);
  }
}
