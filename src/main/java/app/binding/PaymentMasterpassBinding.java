/*
 * Abstract data-binding entry point for the payment_masterpass layout, with no named views.
 * Overloads without a component argument use DataBindingUtil's default component and delegate to
 * the deprecated ones. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.payment_masterpass.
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

public abstract class PaymentMasterpassBinding extends ViewDataBinding {
  public PaymentMasterpassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass decides the local field count; this type adds nothing to it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PaymentMasterpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentMasterpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal; with attachToRoot true, the inflated
    // view is added to root.
    return ViewDataBinding.<PaymentMasterpassBinding>inflateInternal(inflater, R.layout.payment_masterpass, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMasterpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentMasterpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view without a parent.
    return ViewDataBinding.<PaymentMasterpassBinding>inflateInternal(inflater, R.layout.payment_masterpass, null, false, component);
  }

  public static PaymentMasterpassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMasterpassBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentMasterpassBinding)ViewDataBinding.bind(component, view, R.layout.payment_masterpass);
  }
}
