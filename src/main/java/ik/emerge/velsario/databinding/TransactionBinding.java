/*
 * Binds the transaction layout through the data binding library, using ViewDataBinding, and
 * exposes the FragmentContainerView under fcTransactionFragment. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for R.layout.transaction, and both bind overloads end in
 * ViewDataBinding's static bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are marked
 * deprecated.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ik.emerge.velsario.R;

/**
 * Abstract: callers get instances only from the static inflate and bind methods below, which
 * return the library's implementation for R.layout.transaction.
 */
public abstract class TransactionBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcTransactionFragment;

  /**
   * The binding component, root view and local field count go straight to the ViewDataBinding
   * constructor; only the fragment container is stored here.
   */
  protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FragmentContainerView fcTransactionFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcTransactionFragment = fcTransactionFragment;
  }

  @NonNull
  public static TransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles inflating, optional attaching to root and creating the binding.
    return ViewDataBinding.<TransactionBinding>inflateInternal(inflater, R.layout.transaction, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload above, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the detached layout root inside the binding.
    return ViewDataBinding.<TransactionBinding>inflateInternal(inflater, R.layout.transaction, null, false, component);
  }

  public static TransactionBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding for the layout id, so the result
    // is cast to this type.
    return (TransactionBinding)bind(component, view, R.layout.transaction);
  }
}
