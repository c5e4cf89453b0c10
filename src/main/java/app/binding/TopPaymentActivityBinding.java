/*
 * Abstract data-binding base for the top payment activity layout. The constructor stores fifteen
 * views and included bindings passed in by the generated subclass, and aliases toolbar to
 * paymentToolbar. It also resolves a further set of views and two included layouts itself, with
 * findViewById on the root. The static inflate and bind overloads go through ViewDataBinding with
 * activity_top_payment; those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;

public abstract class TopPaymentActivityBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view, but the subclass passes it in
   * just like the plain views.
   */
  @NonNull
  public final CircularDialogBinding circularDialog;

  @NonNull
  public final View gradientView;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentInfoText;

  @NonNull
  public final TextView paymentSubInfoText;

  @NonNull
  public final LinearLayout paymentDateLayout;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final MaterialToolbar paymentToolbar;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final TapOnPhoneCountdownBinding tapOnPhoneCountdown;

  @NonNull
  public final ImageView toolbarHelpIcon;

  @NonNull
  public final TextView txtPaymentStatus;

  @NonNull
  public final TextView txtTapOnCard;

  @NonNull
  public final ImageView verifyExitPayment;

  // The views TopPaymentActivity and its PaymentTimeoutTimer use; the toolbar is the layout's one
  // toolbar.
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Built in this constructor from the includeTimer view rather than passed in by the subclass.
   */
  @NonNull
  public final TopPaymentTimerBinding includeTimer;

  @NonNull
  public final TopPaymentFailureMessageBinding includeFailureMessage;

  /**
   * This field and the ones after it, up to footerView, are resolved by findViewById in the
   * constructor rather than supplied by the subclass, so they rely on those ids being present
   * under the root.
   */
  @NonNull
  public final View rootError;

  @NonNull
  public final ImageView ivStatusRoundCircle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final Button btnManage;

  @NonNull
  public final Button btnTransactions;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final View headerView;

  @NonNull
  public final View subheaderView;

  @NonNull
  public final View hintView;

  @NonNull
  public final View footerView;

  public TopPaymentActivityBinding(Object _bindingComponent, View _root,
      CircularDialogBinding circularDialog, View gradientView, TextView paymentAmount,
      TextView paymentDate, TextView paymentInfoText, TextView paymentSubInfoText,
      LinearLayout paymentDateLayout, ImageView paymentIcon,
      MaterialToolbar paymentToolbar, ImageView refreshButton,
      TapOnPhoneCountdownBinding tapOnPhoneCountdown, ImageView toolbarHelpIcon,
      TextView txtPaymentStatus, TextView txtTapOnCard, ImageView verifyExitPayment) {
    // 0 is the number of observable local fields passed to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.circularDialog = circularDialog;
    this.gradientView = gradientView;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentInfoText = paymentInfoText;
    this.paymentSubInfoText = paymentSubInfoText;
    this.paymentDateLayout = paymentDateLayout;
    this.paymentIcon = paymentIcon;
    this.paymentToolbar = paymentToolbar;
    this.refreshButton = refreshButton;
    this.tapOnPhoneCountdown = tapOnPhoneCountdown;
    this.toolbarHelpIcon = toolbarHelpIcon;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtTapOnCard = txtTapOnCard;
    this.verifyExitPayment = verifyExitPayment;
    // toolbar and paymentToolbar refer to the same MaterialToolbar instance, so either name
    // reaches the same view.
    this.toolbar = paymentToolbar;
    // The included timer and failure-message layouts are bound from their include roots, found
    // under _root, each through its own binding's bind method.
    this.includeTimer = TopPaymentTimerBinding.bind(_root.findViewById(R.id.includeTimer));
    this.includeFailureMessage =
        TopPaymentFailureMessageBinding.bind(_root.findViewById(R.id.includeFailureMessage));
    // findViewById searches the whole tree under _root, including views inside included layouts.
    this.rootError = _root.findViewById(R.id.rootError);
    this.ivStatusRoundCircle = _root.findViewById(R.id.ivStatusRoundCircle);
    this.tvMessage = _root.findViewById(R.id.tvMessage);
    this.tvAmount = _root.findViewById(R.id.tvAmount);
    this.btnManage = _root.findViewById(R.id.btnManage);
    this.btnTransactions = _root.findViewById(R.id.btnTransactions);
    this.btnSettings = _root.findViewById(R.id.btnSettings);
    this.btnMore = _root.findViewById(R.id.btnMore);
    this.headerView = _root.findViewById(R.id.headerView);
    this.subheaderView = _root.findViewById(R.id.subheaderView);
    this.hintView = _root.findViewById(R.id.hintView);
    this.footerView = _root.findViewById(R.id.footerView);
  }

  @NonNull
  public static TopPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil.getDefaultComponent() is used as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached with the default component, leaving it to the caller to attach
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for activity_top_payment, hence the cast.
    return (TopPaymentActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TopPaymentActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_payment, null, false, component);
  }

  public static TopPaymentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopPaymentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout. A view from another layout can fail the cast.
    return (TopPaymentActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_top_payment);
  }
}
