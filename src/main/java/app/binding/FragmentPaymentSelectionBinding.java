/*
 * Binds the fragment_payment_selection layout through data binding. It keeps three option views as
 * plain View references and the payment methods section as a nested PaymentMethodsBinding2.
 * Instances come from inflating the layout or from binding an existing view, with either the
 * default binding component or an explicit one. Every path ends in the library's inflateInternal
 * or bind, keyed to this layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class FragmentPaymentSelectionBinding extends ViewDataBinding {

  public FragmentPaymentSelectionBinding(Object _bindingComponent, View _root,
      View cardOption, View cashOption, View mobileOption,
      PaymentMethodsBinding2 paymentMethods) {
    // Zero local fields: the base class registers no observable field listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.cardOption = cardOption;
    this.cashOption = cashOption;
    this.mobileOption = mobileOption;
    // The nested binding must be built before this constructor runs, since it arrives as a
    // finished object rather than a view.
    this.paymentMethods = paymentMethods;
  }

  @NonNull
  public final View cardOption;

  @NonNull
  public final View cashOption;

  @NonNull
  public final View mobileOption;

  /**
   * Held as a nested binding rather than a view, so its child views are reached through that
   * object's fields.
   */
  @NonNull
  public final PaymentMethodsBinding2 paymentMethods;

  @NonNull
  public static FragmentPaymentSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentSelectionBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_selection, null, false, component);
  }

  @NonNull
  public static FragmentPaymentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentSelectionBinding bind(@NonNull View view, @Nullable Object component     ) {
    // Reuses the binding already attached to the view when there is one; otherwise it creates one
    // for fragment_payment_selection.
    return (FragmentPaymentSelectionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_payment_selection);
  }
}
