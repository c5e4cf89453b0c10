/*
 * Declares the typed views of the bluetooth_device_list layout (a SwipeRefreshLayout, a
 * RecyclerView and two TextViews) as an abstract data-binding class. The inflate and bind
 * factories delegate to ViewDataBinding with the bluetooth_device_list layout id, and the concrete
 * subclass fills these fields. The overloads without a component use DataBindingUtil's default
 * component; the component overloads are deprecated.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ik.emerge.velsario.R;

public abstract class BluetoothDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout btSwipeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvNoDevice;

  /**
   * The constructor stores each view argument as given and passes the component, root and local
   * field count to ViewDataBinding; the subclass decides which mapped views arrive in which
   * parameter.
   */
  protected BluetoothDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout btSwipeContainer, RecyclerView recyclerView, TextView tvDevice,
      TextView tvNoDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSwipeContainer = btSwipeContainer;
    this.recyclerView = recyclerView;
    this.tvDevice = tvDevice;
    this.tvNoDevice = tvNoDevice;
  }

  @NonNull
  public static BluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and routes to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are forwarded to inflateInternal, which inflates the layout and
    // creates the binding.
    return ViewDataBinding.<BluetoothDeviceListBinding>inflateInternal(inflater, R.layout.bluetooth_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return ViewDataBinding.<BluetoothDeviceListBinding>inflateInternal(inflater, R.layout.bluetooth_device_list, null, false, component);
  }

  public static BluetoothDeviceListBinding bind(@NonNull View view) {
    // The default component is filled in here, so the two bind overloads produce the same kind of
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is checked against the bluetooth_device_list layout id, and its result
    // is cast to this type.
    return (BluetoothDeviceListBinding)bind(component, view, R.layout.bluetooth_device_list);
  }
}
