/*
 * Gives a typed handle on the bluetooth_device_list layout but exposes no child views, so callers
 * reach the views only through getRoot() or the base class. Creation goes through inflate, which
 * inflates the layout, or through bind, which attaches to an existing view. The overloads without
 * a component use the default component from DataBindingUtil.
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

public abstract class BluetoothDeviceListBinding extends ViewDataBinding {

  public BluetoothDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Unlike the sibling bindings, this one does not fix the local field count at zero. The caller
    // passes it in, so a subclass decides how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BluetoothDeviceListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BluetoothDeviceListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothDeviceListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BluetoothDeviceListBinding>inflateInternal(inflater, R.layout.bluetooth_device_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BluetoothDeviceListBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BluetoothDeviceListBinding>inflateInternal(inflater, R.layout.bluetooth_device_list, null, false, component);
  }

  @NonNull
  public static BluetoothDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view when there is one; otherwise it creates one for
    // bluetooth_device_list.
    return (BluetoothDeviceListBinding)ViewDataBinding.bind(component, view, R.layout.bluetooth_device_list);
  }
}
