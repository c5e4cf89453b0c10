/*
 * Exposes the fragment_select_payment_method layout: three OptionActionView choices for card, cash
 * and wallet, a close icon, a divider, and an included header held as its own
 * LayoutOnboardingNotificationBinding. Construction and lookup go through ViewDataBinding with
 * this layout id. DataBindingUtil's default component is supplied whenever the caller passes none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.velsario.components.optionaction.OptionActionView;

import ik.emerge.velsario.R;

public abstract class FragmentSelectPaymentMethodBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final OptionActionView cardOption;

  @NonNull
  public final OptionActionView cashOption;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final OptionActionView walletOption;

  /**
   * This is a nested binding, not a view, so code reaches the header's views through this object's
   * own fields.
   */
  @NonNull
  public final LayoutOnboardingNotificationBinding header;

  /**
   * Arguments are taken in the order header, card, cash, wallet, divider, close icon, which
   * differs from the field declaration order.
   */
  public FragmentSelectPaymentMethodBinding(Object _bindingComponent, View _root,
      LayoutOnboardingNotificationBinding header, OptionActionView cardOption,
      OptionActionView cashOption, OptionActionView walletOption, View divider,
      AppCompatImageView closeIcon) {
    // Passes a local field count of 1, unlike the other bindings in this package that pass 0, so
    // the base class sets aside one slot for field change tracking.
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.cardOption = cardOption;
    this.cashOption = cashOption;
    this.walletOption = walletOption;
    this.divider = divider;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed through unchanged; the cast assumes the library returns a
    // binding of this class for the layout id.
    return (FragmentSelectPaymentMethodBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_select_payment_method, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}, instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentSelectPaymentMethodBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_select_payment_method, null, false, bindingComponent);
  }

  public static FragmentSelectPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}, instead.
   */
  @Deprecated
  public static FragmentSelectPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for the given view.
    return (FragmentSelectPaymentMethodBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view,
        R.layout.fragment_select_payment_method);
  }
}
