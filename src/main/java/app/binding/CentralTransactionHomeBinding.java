/*
 * Abstract data binding for the central transaction home fragment layout. It exposes an included
 * onboarding notification binding and an option action view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, all with
 * R.layout.fragment_central_transaction_home. Overloads that take no component fill in
 * DataBindingUtil's default one, and the library picks the concrete subclass that calls the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsario.components.optionaction.OptionActionView;

import ik.emerge.velsario.R;

public abstract class CentralTransactionHomeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutOnboardingNotificationBinding contentBinding;

  @NonNull
  public final OptionActionView optionAction;

  public CentralTransactionHomeBinding(Object _bindingComponent, View _root,
      @NonNull LayoutOnboardingNotificationBinding contentBinding,
      @NonNull OptionActionView optionAction) {
    // The 1 reserves one observable local field slot in ViewDataBinding. The other abstract
    // bindings in this package pass 0.
    super(_bindingComponent, _root, 1);
    this.contentBinding = contentBinding;
    this.optionAction = optionAction;
  }

  @NonNull
  public static CentralTransactionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload, which inflates with a null root and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CentralTransactionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CentralTransactionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. The generic type argument
    // gives the result its type without a cast.
    return ViewDataBinding.<CentralTransactionHomeBinding>inflateInternal(inflater, R.layout.fragment_central_transaction_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CentralTransactionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CentralTransactionHomeBinding>inflateInternal(inflater, R.layout.fragment_central_transaction_home, null, false, component);
  }

  public static CentralTransactionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CentralTransactionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a subclass of this type for the
    // fragment_central_transaction_home layout id.
    return (CentralTransactionHomeBinding)bind(component, view, R.layout.fragment_central_transaction_home);
  }
}
