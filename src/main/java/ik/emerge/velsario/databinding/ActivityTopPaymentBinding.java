/*
 * Declares typed fields for the top-payment layout's views and the static entry points that
 * produce a binding for it. The inflate overloads build the view tree from
 * R.layout.activity_top_payment through ViewDataBinding.inflateInternal. The bind overloads attach
 * to a view that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass ActivityTopPaymentBindingImpl supplies the
 * views to the protected constructor. contentIndicator and topProgress hold nested bindings for
 * included layouts rather than plain views.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;

public abstract class ActivityTopPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ContentCircularDialogBinding contentIndicator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView indicator1;

  @NonNull
  public final TextView indicator2;

  @NonNull
  public final TextView indicator3;

  @NonNull
  public final TextView indicator4;

  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final ImageView mastercardImage;

  @NonNull
  public final View paymentCardHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView topLogoImage;

  @Nullable
  public final TapOnPhoneCountdownBinding topProgress;

  @NonNull
  public final ImageView transactionStateImage;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final ImageView visaImage;

  /**
   * _localFieldCount goes to ViewDataBinding; ActivityTopPaymentBindingImpl passes 0. The
   * remaining arguments are stored as given, and the subclass is responsible for their types and
   * nullability.
   */
  protected ActivityTopPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCircularDialogBinding contentIndicator, Guideline guideline, TextView indicator1,
      TextView indicator2, TextView indicator3, TextView indicator4, LinearLayout indicators,
      ImageView mastercardImage, View paymentCardHeader, MaterialToolbar toolbar,
      ImageView topLogoImage, TapOnPhoneCountdownBinding topProgress,
      ImageView transactionStateImage, TextView txtAmount, TextView txtMessage, ImageView visaImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentIndicator = contentIndicator;
    this.guideline = guideline;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicators = indicators;
    this.mastercardImage = mastercardImage;
    this.paymentCardHeader = paymentCardHeader;
    this.toolbar = toolbar;
    this.topLogoImage = topLogoImage;
    this.topProgress = topProgress;
    this.transactionStateImage = transactionStateImage;
    this.txtAmount = txtAmount;
    this.txtMessage = txtMessage;
    this.visaImage = visaImage;
  }

  @NonNull
  public static ActivityTopPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed here as
    // ActivityTopPaymentBinding.
    return ViewDataBinding.<ActivityTopPaymentBinding>inflateInternal(inflater, R.layout.activity_top_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated tree stays detached until the
    // caller adds getRoot() somewhere.
    return ViewDataBinding.<ActivityTopPaymentBinding>inflateInternal(inflater, R.layout.activity_top_payment, null, false, component);
  }

  public static ActivityTopPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for the view under this layout id, and the result
    // is cast to this type.
    return (ActivityTopPaymentBinding)bind(component, view, R.layout.activity_top_payment);
  }
}
