/*
 * Abstract data-binding base for the transaction layout, offering static inflate and bind
 * factories. The overloads without a component fetch the default component from DataBindingUtil
 * and delegate to the deprecated ones. Those call ViewDataBinding to inflate or bind the layout
 * and cast the result to this type.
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

public abstract class TransactionBinding5 extends ViewDataBinding {
  @NonNull
  public static TransactionBinding5 inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
    boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return (TransactionBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.transaction, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return (TransactionBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.transaction, null, false, component);
  }

  public static TransactionBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionBinding5 bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the transaction layout.
    return (TransactionBinding5) ViewDataBinding.bind(component, view, R.layout.transaction);
  }

  /**
   * Subclasses state how many observable local fields they track; FragmentContainerBinding passes
   * 0.
   */
  public TransactionBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
