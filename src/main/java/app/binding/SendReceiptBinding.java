/*
 * Binds the send_receipt layout for data binding with no view fields or variables, so it exposes
 * only what ViewDataBinding provides, such as the root view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the send_receipt id, and bind attaches to an existing view.
 * Overloads without a component use the default binding component.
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

public abstract class SendReceiptBinding extends ViewDataBinding {
  /**
   * Takes the root first and a local field count from the caller, and forwards them to the base
   * class in the order it expects.
   */
  public SendReceiptBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SendReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendReceiptBinding>inflateInternal(inflater, R.layout.send_receipt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendReceiptBinding>inflateInternal(inflater, R.layout.send_receipt, null, false, component);
  }

  public static SendReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendReceiptBinding)bind(component, view, R.layout.send_receipt);
  }
}
